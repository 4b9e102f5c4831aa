// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: the error every load here reports.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure every stand-in load reports: no ad (no fill). */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: ads are stand-ins in this build", "com.google.android.gms.ads");
    }

    /** Loads answer on the main thread, as the SDK does: here always with the no-fill failure. */
    public static void reportFailure(AdLoadCallback<?> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noFill()));
    }
}
