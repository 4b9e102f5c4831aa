// Stand-in for Play services' com.google.android.gms.location.SettingsApi: Google Play services
// can't run here. The check answers from Android's LocationManager: SUCCESS when a location provider
// is on; otherwise SETTINGS_CHANGE_UNAVAILABLE (there is no Play services dialog to resolve it).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {
    }

    public PendingSettingsResult checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        int code = gps || network ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        return new PendingSettingsResult(new LocationSettingsResult(new Status(code), new LocationSettingsStates(gps, network)));
    }

    /** The answer of checkLocationSettings, given to the callback on the main looper. */
    public static final class PendingSettingsResult {
        private final LocationSettingsResult result;

        PendingSettingsResult(LocationSettingsResult result) {
            this.result = result;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void setResultCallback(ResultCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
