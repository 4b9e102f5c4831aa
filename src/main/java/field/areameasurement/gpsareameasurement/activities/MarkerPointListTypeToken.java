/*
 * Gson type token that keeps the element type of ArrayList<MarkerPointWrapperModel>, which plain
 * ArrayList.class loses to type erasure.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class MarkerPointListTypeToken extends TypeToken<ArrayList<MarkerPointWrapperModel>> {
    public MarkerPointListTypeToken() {
    }
}
