/*
 * Gson type token for ArrayList<MeasureWrapModel>, so JSON lists deserialize into that element
 * type.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

public final class MeasureWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
}
