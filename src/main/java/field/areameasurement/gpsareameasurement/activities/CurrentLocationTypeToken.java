/*
 * Captures CurrentLocationModel as a Gson TypeToken type, so JSON can be deserialized into that
 * model.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;

import com.google.gson.reflect.TypeToken;

public final class CurrentLocationTypeToken extends TypeToken<CurrentLocationModel> {
}
