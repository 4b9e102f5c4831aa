/*
 * Gson type token whose getType() gives CurrentLocationModel, used when parsing location JSON from
 * broadcasts.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;

import com.google.gson.reflect.TypeToken;

class CurrentLocationToken extends TypeToken<CurrentLocationModel> {
    public CurrentLocationToken() {}
}
