package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.maps.model.LatLng;

import reflection.TypeHolder;

import java.util.ArrayList;

/**
 * Exists only to capture ArrayList<LatLng> as a generic type for JSON parsing.
 */
public final class LatLngListToken extends TypeHolder<ArrayList<LatLng>> {
}
