/*
 * Gson type token that keeps the generic type of an ArrayList of MeasureModel.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

public final class MeasureListToken extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
}
