/*
 * Captures ArrayList of MarkerPointWrapperModel as a Gson TypeToken type, so a JSON array
 * deserializes into that list type.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MarkerListTypeToken extends TypeToken<ArrayList<MarkerPointWrapperModel>> {
}
