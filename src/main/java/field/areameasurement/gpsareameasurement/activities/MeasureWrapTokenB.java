/*
 * Package-private Gson type token for one MeasureWrapModel, with an explicit no-argument
 * constructor for creating it.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import com.google.gson.reflect.TypeToken;

class MeasureWrapTokenB extends TypeToken<MeasureWrapModel> {
    public MeasureWrapTokenB() {}
}
