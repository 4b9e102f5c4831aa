/*
 * MainActivity's interstitial reports its outcome through these three SDK callbacks, which act on
 * the activity's public fields. On close or failure the spent ad is dropped and the screen held in
 * intentGlobal is started. Only a dismissal loads the next ad. The loading dialog is closed once
 * the ad shows or fails.
 */
package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of MainActivity's interstitial: once it closes (or can't be shown) the
 * screen the tap chose opens and the next interstitial is loaded.
 */
public final class MainInterstitialCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public MainInterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial can be shown only once, so the reference is cleared before the next one
        // loads.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        // intentGlobal is null when no screen was chosen; the user then simply stays on
        // MainActivity.
        if (activity.intentGlobal != null) {
            activity.startActivity(activity.intentGlobal);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        // The dialog may already be gone, so it is dismissed only while it is still showing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (activity.intentGlobal != null) {
            activity.startActivity(activity.intentGlobal);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
