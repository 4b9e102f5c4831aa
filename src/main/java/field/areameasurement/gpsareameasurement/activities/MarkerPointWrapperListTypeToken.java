/*
 * Gson TypeToken capturing ArrayList<MarkerPointWrapperModel>, so a JSON array can be deserialized
 * into that generic list type.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

class MarkerPointWrapperListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>>
{
	public MarkerPointWrapperListTypeToken() {}
}
