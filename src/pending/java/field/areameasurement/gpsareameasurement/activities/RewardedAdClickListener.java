/*
 * Click handler for BetaMapActivity's rewarded-ad prompt and image preview. With action 0 it
 * decides, from the hours since the last rewarded ad on the map and the stored ad type, whether to
 * start a rewarded ad. When allowed and the SUBSCRIPTION_DONE flag is false, it closes the prompt,
 * records the map's key names in RewardedPrefs, shows a loading dialog and asks App.rewardManager
 * to load an ad; otherwise it closes the prompt and runs action 2. Other actions close the image
 * preview.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsTracker;

import field.areameasurement.gpsareameasurement.ads.App;
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs;

import network.NetworkUtil;

import app.billing.RewardManager;

import helpers.DensityUtil;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int action;
    public final BetaMapActivity activity;

    public RewardedAdClickListener(BetaMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BetaMapActivity mapActivity = this.activity;
                // A rewarded ad is offered only when the elapsed time and the stored ad type allow it
                boolean videoDue = false;
                // Worked cases: 30 hours with stored type REWARDED_VIDEO_MAP reaches the ad path
                // directly; 5 or 30 hours with REWARDED_INTER_MAP reach it through the checks
                // below; under 1 hour, or any other stored type once past 1 hour, skips the ad and
                // runs action 2.
                if (DensityUtil.hoursSince(mapActivity.activityContext, "rewarded_shown_time_map") >= 24L) {
                    RewardedPrefs.getInstance();
                    BetaMapActivity mapActivity2 = mapActivity.activityContext;
                    videoDue = "REWARDED_VIDEO_MAP".equals(RewardedPrefs.getRewardedTypeShownMap(mapActivity2));
                }
                if (!videoDue) {
                    if (DensityUtil.hoursSince(mapActivity.activityContext, "rewarded_shown_time_map") < 1L) {
                        mapActivity.rewardedAdDialog.dismiss();
                        BetaMapActivity.pendingAction = 2;
                        mapActivity.performAction(2);
                        return;
                    }
                    RewardedPrefs.getInstance();
                    BetaMapActivity mapActivity3 = mapActivity.activityContext;
                    if (!"REWARDED_INTER_MAP".equals(RewardedPrefs.getRewardedTypeShownMap(mapActivity3))) {
                        mapActivity.rewardedAdDialog.dismiss();
                        BetaMapActivity.pendingAction = 2;
                        mapActivity.performAction(2);
                        return;
                    }
                }
                // Past the timing checks, only a false SUBSCRIPTION_DONE flag leads to the ad
                // flow; with the flag set, action 2 runs at once.
                if (!androidx.work.A_2.j(mapActivity).getBoolean("SUBSCRIPTION_DONE", false)) {
                    mapActivity.rewardedAdDialog.dismiss();
                    // These static values are set to the same elapsed-time key checked above and
                    // to the map's type key before any load starts.
                    RewardedPrefs.countValue = "rewarded_shown_time_map";
                    RewardedPrefs.rateValue = "KEY_rewarded_type_shown_map";
                    // The loading dialog is shown only while the activity is alive and the dialog
                    // exists and is not already up; the analytics event and the ad load request go
                    // out only after that dialog was just shown and a network connection is
                    // reported.
                    if (!mapActivity.isFinishing() && !mapActivity.isDestroyed()) {
                        Dialog dialog = mapActivity.rewardedLoadingDialog;
                        if (dialog != null && !dialog.isShowing()) {
                            mapActivity.rewardedLoadingDialog.show();
                            if (NetworkUtil.isConnected(mapActivity)) {
                                AnalyticsTracker analyticsTracker = App.analyticsHolder;
                                if (analyticsTracker != null) {
                                    analyticsTracker.logEvent(RewardedAdClickListener.class.getSimpleName() + "_rewarded_watchad_clicked_key", RewardedAdClickListener.class.getSimpleName() + "_rewarded_watchad_clicked_value", RewardedAdClickListener.class.getSimpleName() + "_rewarded_watchad_clicked_event");
                                }
                                Log.d("rewardedLoad14516", "CustomFonts_rewardedLoadReq_sent");
                                RewardManager rewardManager2 = App.rewardManager;
                                if (rewardManager2 != null) {
                                    rewardManager2.loadAd(App.currentActivity, null);
                                }
                            }
                        }
                    }
                    // rewardAttempts is reset to 0 whether or not a load was started.
                    mapActivity.rewardAttempts = 0;
                    return;
                }
                mapActivity.rewardedAdDialog.dismiss();
                BetaMapActivity.pendingAction = 2;
                mapActivity.performAction(2);
                break;

            default:
                // Any other action just closes the image preview dialog.
                this.activity.imagePreviewDialog.dismiss();
                break;
        }
    }
}
