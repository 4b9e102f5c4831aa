/*
 * Gson TypeToken that captures ArrayList<LatLng>, so fromJson returns a typed list of LatLng.
 */
package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class LatLngListType extends com.google.gson.reflect.TypeToken<ArrayList<LatLng>> {
}
