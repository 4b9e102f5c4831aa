/*
 * Map camera animation callback for BetaMapActivity. Cancelling only logs, while finishing moves
 * pencilView over a marker point on screen and sets isPencilPositioned.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.graphics.Point;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

public final class PencilAnimationCallback implements GoogleMap.CancelableCallback {
    public final BetaMapActivity activity;

    public PencilAnimationCallback(BetaMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        Log.d("TAG", "animatePencil:  onCancel   ");
    }

    @Override
    public final void onFinish() {
        Log.d("TAG", "animatePencil:   onFinish ");
        BetaMapActivity activity = this.activity;
        // Without marker points nothing is moved and isPencilPositioned keeps its value.
        if (activity.markerPoints != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.pencilView.getLayoutParams();
            Point point = helpers.DensityUtil.toScreenPoint(activity.googleMap, ((MarkerPointWrapperModel) compat.ImageTinter.getFromEnd(activity.markerPoints, 1)).getCurrentLatLng());
            int x = point.x;
            int i = BetaMapActivity.DEFAULT_VALUE;
            // The offsets place the view half of dpToPx(16) to the left of the screen point and
            // dpToPx(74) above it. For example, a point at (500, 800) with those calls returning
            // 48 and 222 gives margins of 476 and 578.
            layoutParams.leftMargin = x - helpers.DensityUtil.dpToPx(16) / 2;
            layoutParams.topMargin = point.y - helpers.DensityUtil.dpToPx(74);
            activity.pencilView.setLayoutParams(layoutParams);
            activity.isPencilPositioned = true;
        }

    }
}
