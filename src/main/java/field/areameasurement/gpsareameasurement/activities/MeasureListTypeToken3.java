/*
 * Gson type token that captures ArrayList<MeasureModel> so parsed JSON arrays keep their element
 * type.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class MeasureListTypeToken3 extends TypeToken<ArrayList<MeasureModel>> {
    public MeasureListTypeToken3() {
    }
}
