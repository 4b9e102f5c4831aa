/*
 * Click listener for the file picker screen whose 'action' picks one of three effects. Action 0
 * acts as the back button. Action 1 shows the activity's interstitial ad with a NavigationCallback
 * made from this listener and code 2. Any other value closes the preview dialog.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

public final class FilePickerClickListener implements View.OnClickListener {
    public final int action;
    public final FilePickerActivity activity;

    public FilePickerClickListener(FilePickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickerActivity activityCopy = activity;
        switch (action) {
            case 0:
                activityCopy.onBackPressed();
                break;
            case 1:
                activityCopy.interstitialAd.showAd(activityCopy, true, new NavigationCallback(this, 2));
                break;
            default:
                activityCopy.previewDialog.dismiss();
                break;
        }
    }
}
