// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesUtil (play-services-base,
// not served): Google Play services can't run here. The fused-location stand-in it guards runs on
// Android's LocationManager, so it answers 0 (ConnectionResult.SUCCESS).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
