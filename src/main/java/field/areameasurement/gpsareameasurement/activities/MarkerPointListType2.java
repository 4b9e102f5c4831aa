/*
 * Gson TypeToken that captures ArrayList<MarkerPointWrapperModel>, for fromJson through getType()
 * when reading marker arrays.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

public final class MarkerPointListType2 extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {
}
