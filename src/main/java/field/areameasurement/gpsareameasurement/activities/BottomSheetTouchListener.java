/*
 * Stops the map's bottom sheet from being dragged while a finger is down on the watched view, and
 * lets it drag again when the finger lifts. It always returns false, so the touch still goes on to
 * the view's own handling.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetTouchListener implements View.OnTouchListener {
    public final BetaMapActivity activity;

    public BottomSheetTouchListener(BetaMapActivity betaMapActivity) {
        this.activity = betaMapActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i2 = BetaMapActivity.defaultValue;
        BetaMapActivity betaMapActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior2;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Any other action, ACTION_CANCEL included,
        // leaves draggability as it is.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() == 1 && (bottomSheetBehavior2 = betaMapActivity.bottomSheetBehavior) != null) {
                bottomSheetBehavior2.setDraggable(true);
                return false;
            }
            return false;
        }
        BottomSheetBehavior bottomSheetBehavior = betaMapActivity.bottomSheetBehavior;
        // Without a behavior there is nothing to toggle.
        if (bottomSheetBehavior == null) {
            return false;
        }
        bottomSheetBehavior.setDraggable(false);
        return false;
    }

}
