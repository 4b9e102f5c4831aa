package field.areameasurement.gpsareameasurement.activities;

import com.google.gson.reflect.TypeToken;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/**
 * The second type SaveActivity tries for "AREA_MEASURE", when the plain MeasureModel list fails:
 * the list of wrapped measurements.
 */
public final class AlternateMeasureListTypeToken extends TypeToken<ArrayList<MeasureWrapModel>> {
}
