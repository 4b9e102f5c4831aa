/*
 * Gson type token that keeps the generic element type for an ArrayList of MeasureWrapModel.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

public final class MeasureWrapListToken extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
}
