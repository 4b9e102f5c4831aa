/*
 * Gson TypeToken for ArrayList<MeasureWrapModel>, keeping the element type that erasure would
 * otherwise lose.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

class MeasureWrapListTypeToken2 extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>>
{
	public MeasureWrapListTypeToken2() {}
}
