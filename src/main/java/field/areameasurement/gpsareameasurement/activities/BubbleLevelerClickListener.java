/*
 * Handles clicks on the bubble level screen, with the behaviour chosen by the mode given at
 * construction. Mode 0 closes the activity and reports whether any other mode was clicked first,
 * using the actionTaken flag that the other modes set. Every other mode builds and starts a new
 * LevelHelper.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import level.LevelHelper;

public final class BubbleLevelerClickListener implements View.OnClickListener {
    public final int mode;
    public final BubbleLevelerActivity activity;

    public BubbleLevelerClickListener(BubbleLevelerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BubbleLevelerActivity activity = this.activity;
        switch (mode) {

            case 0 /*Back*/:
                int DEFAULT_LEVEL = BubbleLevelerActivity.DEFAULT_LEVEL;
                com.bumptech.glide.c_2.a = -1;
                // actionTaken stays false until a click with a non-zero mode, so the event name
                // tells whether anything was done before leaving.
                if (!activity.actionTaken) {
                    com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(activity), "LvlMesur_BublLvlBak_NoActn");
                } else {
                    com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(activity), "LvlMesur_BublLvlBak_actn");
                }
                activity.finish();
                return;

            default:
                int DEFAULT_LEVEL2 = BubbleLevelerActivity.DEFAULT_LEVEL;
                activity.actionTaken = true;
                // Each such click replaces the activity's bannerAd with a fresh LevelHelper.
                activity.bannerAd = new LevelHelper(activity, activity);
                activity.bannerAd.start();



        }
    }
}
