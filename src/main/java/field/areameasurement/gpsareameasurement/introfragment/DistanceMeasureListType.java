/*
 * Gson super type token for ArrayList<MeasureModel>, the fallback shape when loadDistanceMeasures
 * parses stored measures.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class DistanceMeasureListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
    public DistanceMeasureListType() {
    }
}
