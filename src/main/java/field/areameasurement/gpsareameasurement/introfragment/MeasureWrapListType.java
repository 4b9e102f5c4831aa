/*
 * Gson super type token for ArrayList<MeasureWrapModel>, the first shape loadAreaMeasures tries
 * for stored measures.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class MeasureWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
    public MeasureWrapListType() {
    }
}
