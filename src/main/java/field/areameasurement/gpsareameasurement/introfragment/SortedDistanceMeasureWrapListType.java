/*
 * Gson super type token for ArrayList<MeasureWrapModel>, the first shape
 * loadSortedDistanceMeasures tries for stored measures.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class SortedDistanceMeasureWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
    public SortedDistanceMeasureWrapListType() {
    }
}
