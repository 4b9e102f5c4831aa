/*
 * Gson TypeToken that captures ArrayList<MeasureWrapModel>, for fromJson through getType() when
 * reading wrapped measures.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

public final class MeasureWrapListType2 extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
}
