/*
 * Gson type token for ArrayList<MeasureWrapModel>, giving Gson the full generic type that erasure
 * would drop.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class MeasureWrapListTypeTokenAlt extends TypeToken<ArrayList<MeasureWrapModel>> {
    public MeasureWrapListTypeTokenAlt() {
    }
}
