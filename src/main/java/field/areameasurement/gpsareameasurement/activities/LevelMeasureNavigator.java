/*
 * Interstitial callback that opens the next level tool once the ad closes. Shown and failed events
 * do nothing. onAdClosed starts BubbleLevelerActivity for action 0 and SurfaceLevelActivity for
 * any other action, each with an empty extras bundle.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialCallback;

public final class LevelMeasureNavigator implements InterstitialCallback {
    public final int action;
    public final LevelMeasureActivity activity;

    public LevelMeasureNavigator(LevelMeasureActivity levelMeasureActivity, int i) {
        this.action = i;
        this.activity = levelMeasureActivity;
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
        // No navigation is started from the failure callback.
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
        // The z flag is not read. The target depends only on the action fixed at construction, so
        // every close event starts a screen.
        switch (this.action) {
            case 0:
                LevelMeasureActivity levelMeasureActivity = this.activity;
                Intent intent = new Intent(levelMeasureActivity, BubbleLevelerActivity.class);
                intent.putExtras(new Bundle());
                levelMeasureActivity.startActivity(intent);
                return;
            default:
                LevelMeasureActivity levelMeasureActivity2 = this.activity;
                Intent intent2 = new Intent(levelMeasureActivity2, SurfaceLevelActivity.class);
                intent2.putExtras(new Bundle());
                levelMeasureActivity2.startActivity(intent2);
                return;
        }
    }

    private final void placeholderE() {
    }
}
