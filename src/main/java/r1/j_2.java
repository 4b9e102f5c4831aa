package r1;

import field.areameasurement.gpsareameasurement.activities.MainActivity;

/**
 * The app's delayed task under this shrunk name: kind 2, posted by the legacy home (MainActivity)
 * once its screen is set up, loads the home interstitial.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public j_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadInterstitialAd();
    }
}
