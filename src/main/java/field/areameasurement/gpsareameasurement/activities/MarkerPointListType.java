/*
 * Captures the generic type ArrayList<MarkerPointWrapperModel> so Gson can deserialize such lists
 * despite type erasure.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

class MarkerPointListType extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {
    public MarkerPointListType() {
    }
}
