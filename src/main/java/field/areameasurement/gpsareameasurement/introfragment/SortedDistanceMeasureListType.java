/*
 * Gson super type token for ArrayList<MeasureModel>, the fallback shape when
 * loadSortedDistanceMeasures parses stored measures.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class SortedDistanceMeasureListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
    public SortedDistanceMeasureListType() {
    }
}
