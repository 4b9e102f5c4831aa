/*
 * Gson TypeToken that captures ArrayList<MeasureModel>, passed through getType() to fromJson to
 * read measure lists.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

public final class MeasureListType2 extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
}
