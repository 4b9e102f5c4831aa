/*
 * Another Gson type token for ArrayList<MarkerPointWrapperModel>; getType() yields the same
 * generic list type as the first.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MarkerPointListTokenB extends TypeToken<ArrayList<MarkerPointWrapperModel>> {
}
