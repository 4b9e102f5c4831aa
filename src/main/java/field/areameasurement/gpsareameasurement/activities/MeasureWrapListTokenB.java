/*
 * Another Gson type token for ArrayList<MeasureWrapModel>; getType() yields the same generic list
 * type for JSON parsing.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MeasureWrapListTokenB extends TypeToken<ArrayList<MeasureWrapModel>> {
}
