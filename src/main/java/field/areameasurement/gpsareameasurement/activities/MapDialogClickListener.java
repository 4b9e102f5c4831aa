/*
 * Handles the watch-ad dialog's buttons, which MapDialogInitializer wires up. Action 0 only closes
 * the dialog. Any other action first checks for a network. With a network, it prepares a
 * non-cancelable progress dialog, closes the watch-ad dialog, and asks the shared reward manager
 * to show an ad if the activity is still alive. Without one, it shows a short toast.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import field.areameasurement.gpsareameasurement.ads.App;
import network.NetworkUtil;
import app.billing.RewardManager;
import field.areameasurement.gpsareameasurement.R;

public final class MapDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MapDialogInitializer initializer;

    public MapDialogClickListener(MapDialogInitializer mapDialogInitializer, int i) {
        this.action = i;
        this.initializer = mapDialogInitializer;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        MapDialogInitializer dialogInitializer = this.initializer;
        switch (i) {
            case 0:
                // Dismisses through the dialog stored on the activity, which MapDialogInitializer
                // sets before attaching this listener.
                Dialog dialog = dialogInitializer.activity.watchAdDialog;
                dialog.dismiss();
                break;
            default:
                BetaMapActivity activity = dialogInitializer.activity;
                if (NetworkUtil.isNetworkAvailable(activity.activityContext)) {
                    // The progress dialog is created, configured and stored on the activity here,
                    // but this handler never calls show on it.
                    activity.progressDialog = new ProgressDialog(activity.activityContext);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.setMessage(activity.getResources().getString(R.string.loading_ad));
                    Dialog dialog2 = activity.watchAdDialog;
                    dialog2.dismiss();
                    // Guards against showing an ad for an activity that is finishing or already
                    // destroyed; in that case the dialog simply closes.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        RewardManager rewardManager = App.rewardManager;
                        // The static reward manager may be null, and then nothing follows the
                        // dismissal.
                        if (rewardManager != null) {
                            rewardManager.showAd(
                                    activity.activityContext,
                                    new NavigationCallback(dialogInitializer, 6)
                            );
                        }
                    }
                } else {
                    Toast.makeText(activity.activityContext, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
        }
    }

}
