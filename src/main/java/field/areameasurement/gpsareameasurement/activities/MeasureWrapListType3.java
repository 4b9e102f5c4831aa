/*
 * Gson TypeToken for ArrayList<MeasureWrapModel>; getType() passes the full generic type to
 * fromJson.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

public final class MeasureWrapListType3 extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
}
