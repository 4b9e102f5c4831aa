/*
 * Gson type token for an ArrayList of MeasureWrapModel, used when parsing stored lists of wrapped
 * measurements.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MeasureWrapListToken2 extends TypeToken<ArrayList<MeasureWrapModel>> {
}
