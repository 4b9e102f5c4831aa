package r1;

import field.areameasurement.gpsareameasurement.activities.MainActivity;

/**
 * The app's delayed task: kind 2, posted by the legacy home (MainActivity)
 * once its screen is set up, loads the home interstitial.
 */
public final class InterstitialLoadTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public InterstitialLoadTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadInterstitialAd();
    }
}
