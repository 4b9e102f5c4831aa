/*
 * Gson super type token for ArrayList<MeasureWrapModel>, the first shape loadDistanceMeasures
 * tries for stored measures.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class DistanceMeasureWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
    public DistanceMeasureWrapListType() {
    }
}
