/*
 * Interstitial callback for the save screen. Shown and failed events do nothing. onAdClosed opens
 * SavedMeasurementsNewActivity and finishes the save screen.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;

import ads.InterstitialCallback;

public final class SaveActivityListener implements InterstitialCallback {
    public final int action;
    public final SaveActivityNew activity;

    public SaveActivityListener(SaveActivityNew saveActivityNew, int i) {
        this.action = i;
        this.activity = saveActivityNew;
    }

    private final void noOp() {
    }

    private final void ignore() {
    }

    @Override
    public final void onAdShown() {
        switch (this.action) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        switch (this.action) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    private final void placeholderC() {
    }

    @Override
    public final void onAdClosed(boolean z) {
        // Action 0 adds the from_main extra set to true, and any other action starts the list
        // screen with no extras. Both finish the save activity after starting the next one, so
        // Back does not return to it. The z flag is not read.
        switch (this.action) {
            case 0:
                SaveActivityNew saveActivityNew = this.activity;
                saveActivityNew.startActivity(new Intent(saveActivityNew, SavedMeasurementsNewActivity.class).putExtra("from_main", true));
                saveActivityNew.finish();
                return;
            default:
                SaveActivityNew saveActivityNew2 = this.activity;
                saveActivityNew2.startActivity(new Intent(saveActivityNew2, SavedMeasurementsNewActivity.class));
                saveActivityNew2.finish();
                return;
        }
    }

    private final void placeholderE() {
    }
}
