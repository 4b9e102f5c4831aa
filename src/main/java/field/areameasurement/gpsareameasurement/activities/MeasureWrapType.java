/*
 * Gson TypeToken that captures a single MeasureWrapModel rather than a list, for use with
 * fromJson.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

public final class MeasureWrapType extends com.google.gson.reflect.TypeToken<MeasureWrapModel> {
}
