/*
 * Gson TypeToken that captures ArrayList<MeasureWrapModel>, for use with fromJson through
 * getType().
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class MeasureWrapListTypeD extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {
}
