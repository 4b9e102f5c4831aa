/*
 * Gson type token for an ArrayList of MeasureModel, used when parsing stored measurement lists.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MeasureListToken2 extends TypeToken<ArrayList<MeasureModel>> {
}
