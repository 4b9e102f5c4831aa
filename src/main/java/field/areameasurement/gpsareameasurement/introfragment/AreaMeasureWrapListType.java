/*
 * Gson super type token for ArrayList<MeasureWrapModel>, the first shape tried when sorted area
 * measures are parsed.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class AreaMeasureWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
    public AreaMeasureWrapListType() {
    }
}
