/*
 * Gson type token whose getType yields MeasureWrapModel for deserialization.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

class MeasureWrapModelType extends com.google.gson.reflect.TypeToken<MeasureWrapModel> {
}
