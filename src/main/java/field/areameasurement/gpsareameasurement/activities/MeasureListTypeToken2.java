/*
 * Gson TypeToken for ArrayList<MeasureModel>, giving Gson the full generic list type at runtime.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class MeasureListTypeToken2 extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
    public MeasureListTypeToken2() {}
}
