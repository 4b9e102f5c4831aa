/*
 * Gson type token for ArrayList<MeasureModel>, which keeps the element type available at runtime
 * for deserialization.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

public final class MeasureListType extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
}
