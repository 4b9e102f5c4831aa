/*
 * Captures ArrayList<MeasureModel> as a Gson type, so JSON arrays deserialize into typed
 * MeasureModel lists.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class MeasureListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>>
{
	public MeasureListTypeToken() {}
}
