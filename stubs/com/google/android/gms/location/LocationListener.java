// Stand-in for Play services' com.google.android.gms.location.LocationListener (fused location):
// Google Play services can't run here; the fused-location stand-in is fed from Android's
// LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
