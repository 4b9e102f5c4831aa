// Stand-in for Google Maps' com.google.android.gms.maps.MapsInitializer: Google Play services can't
// run here, so the map surface the app calls is written plainly (see README, "Stand-ins").
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Nothing to load for the stand-in: always 0 (ConnectionResult.SUCCESS). */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
