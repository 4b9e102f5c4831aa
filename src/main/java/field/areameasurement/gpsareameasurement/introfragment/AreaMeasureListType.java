/*
 * Gson super type token for ArrayList<MeasureModel>, the fallback shape when sorted area measures
 * are parsed.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class AreaMeasureListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
    public AreaMeasureListType() {
    }
}
