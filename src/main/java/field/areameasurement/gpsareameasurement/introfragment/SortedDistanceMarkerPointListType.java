/*
 * Gson super type token for ArrayList<MarkerPointWrapperModel>, used when
 * loadSortedDistanceMeasures parses the arrayMarker preference.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

class SortedDistanceMarkerPointListType extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {
    public SortedDistanceMarkerPointListType() {
    }
}
