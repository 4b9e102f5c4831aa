/*
 * Gson TypeToken that captures ArrayList<MeasureModel>, for use with fromJson through getType().
 */
package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class MeasureListTypeD extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {
}
