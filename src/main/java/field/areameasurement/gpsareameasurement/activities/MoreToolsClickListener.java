/*
 * Handles clicks on the more-tools screen. Actions 0 to 2 mark that a tool was clicked and ask the
 * activity for an interstitial, passing tool numbers 1 to 3. Any other action sets
 * com.bumptech.glide.c_2.a to -1 and closes the screen.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

public final class MoreToolsClickListener implements View.OnClickListener {
    public final int action;
    public final NewMoreToolsActivity activity;

    public MoreToolsClickListener(NewMoreToolsActivity newMoreToolsActivity, int i) {
        this.action = i;
        this.activity = newMoreToolsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NewMoreToolsActivity newMoreToolsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NewMoreToolsActivity.DEFAULT_STATE;
                // The flag is set before the ad request, so it is already true when any ad
                // callback runs.
                newMoreToolsActivity.toolClicked = true;
                // The tool number is the action plus one: action 0 passes 1, and action 2 passes
                // 3.
                newMoreToolsActivity.showInterstitialAd(1);
                return;
            case 1:
                int i3 = NewMoreToolsActivity.DEFAULT_STATE;
                newMoreToolsActivity.toolClicked = true;
                newMoreToolsActivity.showInterstitialAd(2);
                return;
            case 2:
                int i4 = NewMoreToolsActivity.DEFAULT_STATE;
                newMoreToolsActivity.toolClicked = true;
                newMoreToolsActivity.showInterstitialAd(3);
                return;
            default:
                int i5 = NewMoreToolsActivity.DEFAULT_STATE;
                // Only this branch changes the static field, and it does so before finish.
                com.bumptech.glide.c_2.a = -1;
                newMoreToolsActivity.finish();
                return;
        }
    }
}
