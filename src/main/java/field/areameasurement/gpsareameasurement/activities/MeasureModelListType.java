/*
 * Gson TypeToken for ArrayList<MeasureModel>; its getType() keeps the element type that erasure
 * would lose.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

public final class MeasureModelListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
}
