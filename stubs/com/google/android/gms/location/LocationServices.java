// Stand-in for Play services' com.google.android.gms.location.LocationServices (fused location):
// Google Play services can't run here; the fused-location stand-in is fed from Android's
// LocationManager.
package com.google.android.gms.location;

public final class LocationServices {
    /** The API key given to GoogleApiClient.Builder.addApi. */
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }
}
