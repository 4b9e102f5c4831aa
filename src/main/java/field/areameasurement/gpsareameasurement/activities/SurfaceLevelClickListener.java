/*
 * Handles clicks on the surface-level screen. Action 0 logs a back event and closes the screen.
 * Any other action marks that the user acted, builds a LevelHelper with the activity as both
 * arguments, stores it in levelCallback and starts it.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import level.LevelHelper;

public final class SurfaceLevelClickListener implements View.OnClickListener {
    public final int action;
    public final SurfaceLevelActivity activity;

    public SurfaceLevelClickListener(SurfaceLevelActivity surfaceLevelActivity, int i) {
        this.action = i;
        this.activity = surfaceLevelActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SurfaceLevelActivity surfaceLevelActivity = this.activity;
                int i = SurfaceLevelActivity.ZERO;
                // The event is logged while the activity is still alive, before finish.
                surfaceLevelActivity.logBackEvent();
                surfaceLevelActivity.finish();
                return;
            default:
                SurfaceLevelActivity surfaceLevelActivity2 = this.activity;
                int i2 = SurfaceLevelActivity.ZERO;
                surfaceLevelActivity2.actionTaken = true;
                // Each click creates and starts a new helper and overwrites levelCallback with it.
                LevelHelper levelHelper = new LevelHelper(surfaceLevelActivity2, surfaceLevelActivity2);
                surfaceLevelActivity2.levelCallback = levelHelper;
                levelHelper.start();
                return;
        }
    }
}
