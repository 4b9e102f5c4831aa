/*
 * A second Gson type token for ArrayList<LatLng>, package-private and with an explicit no-argument
 * constructor.
 */
package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LatLngListTokenB extends TypeToken<ArrayList<LatLng>> {
    public LatLngListTokenB() {}
}
