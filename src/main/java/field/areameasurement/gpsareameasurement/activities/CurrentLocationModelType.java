/*
 * Gson type token whose getType yields CurrentLocationModel for deserializing that model.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;

class CurrentLocationModelType extends com.google.gson.reflect.TypeToken<CurrentLocationModel> {
}
