/*
 * Click handler for the level-measure screen. Its action number picks between closing the screen
 * and opening one of two level tools after an interstitial.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import ads.InterstitialManager;

public final class LevelMeasureClickListener implements View.OnClickListener {
    public final int action;
    public final LevelMeasureActivity activity;

    public LevelMeasureClickListener(LevelMeasureActivity levelMeasureActivity, int i) {
        this.action = i;
        this.activity = levelMeasureActivity;
    }

    @Override
    public final void onClick(View view) {
        LevelMeasureActivity activity = this.activity;
        // Action 0 finishes the activity. Action 1 and any other value set actionTaken and show
        // the interstitial with a navigator carrying 0 or 1. That navigator opens the bubble level
        // or the surface level screen in its onAdClosed.
        switch (action) {
            case 0:
                int defaultCode = LevelMeasureActivity.defaultCode;
                activity.finish();
                return;
            case 1:
                int defaultCode2 = LevelMeasureActivity.defaultCode;
                activity.actionTaken = true;
                InterstitialManager iAd = activity.interstitialAd;
                // When no interstitial manager exists, nothing opens, because navigation happens
                // only inside the navigator's close callback.
                if (iAd != null) {
                    InterstitialManager.showAdDefaults(iAd, false, new LevelMeasureNavigator(activity, 0));
                    return;
                }
                return;
            default:
                int defaultCode3 = LevelMeasureActivity.defaultCode;
                activity.actionTaken = true;
                InterstitialManager iAd2 = activity.interstitialAd;
                if (iAd2 != null) {
                    InterstitialManager.showAdDefaults(iAd2, false, new LevelMeasureNavigator(activity, 1));
                    return;
                }
                return;
        }
    }
}
