package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.maps.model.LatLng;

import reflection.TypeHolder;

import java.util.ArrayList;

/**
 * Exists only to capture ArrayList<LatLng> as a generic type for JSON parsing.
 */
class LatLngListTokenB extends TypeHolder<ArrayList<LatLng>> {
    public LatLngListTokenB() {}
}
