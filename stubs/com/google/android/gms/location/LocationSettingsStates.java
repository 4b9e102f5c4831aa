// Stand-in for Play services' com.google.android.gms.location.LocationSettingsStates: Google Play
// services can't run here; the states are read from Android's LocationManager.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsUsable;
    private final boolean networkUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }

    public boolean isGpsUsable() { return gpsUsable; }
    public boolean isNetworkLocationUsable() { return networkUsable; }
    public boolean isLocationUsable() { return gpsUsable || networkUsable; }
}
