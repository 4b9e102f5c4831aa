/*
 * Declares a Gson type token that keeps the full generic type of an ArrayList of
 * MarkerPointWrapperModel for parsing.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

public final class MarkerPointWrapperListToken extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {
}
