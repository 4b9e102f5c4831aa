/*
 * Click handler that adds one point to the map activity's drawing, using a position, timestamp,
 * distance and list index captured at construction. Kind 0 passes the index unchanged, and any
 * other kind passes the index plus one. Both first check isBusy and call prepareDrawing, then add
 * the point and hide the two hint views.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public final class PointInsertClickListener implements View.OnClickListener {
    public final int kind;
    public final BetaMapActivity activity;
    public final LatLng position;
    public final double distance;
    public final int index;
    public final long timestamp;

    /**
     * The argument order differs from the fields: the timestamp comes before the distance, and the
     * kind is last.
     */
    public PointInsertClickListener(BetaMapActivity mapActivity, LatLng latLng, long j, double d, int i, int i2) {
        this.kind = i2;
        this.activity = mapActivity;
        this.position = latLng;
        this.timestamp = j;
        this.distance = d;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BetaMapActivity mapActivity = this.activity;
                // While the activity is busy the tap is ignored and no point is added.
                if (!mapActivity.isBusy) {
                    mapActivity.prepareDrawing();
                    mapActivity.addPoint(this.position, this.timestamp, this.distance, this.index);
                    mapActivity.firstHintView.setVisibility(View.GONE);
                    mapActivity.secondHintView.setVisibility(View.GONE);
                    return;
                }
                return;
            // With index 2, this branch passes 3 to addPoint, while kind 0 passes 2.
            default:
                BetaMapActivity mapActivity2 = this.activity;
                if (!mapActivity2.isBusy) {
                    mapActivity2.prepareDrawing();
                    // Inserts after the given index
                    mapActivity2.addPoint(this.position, this.timestamp, this.distance, this.index + 1);
                    mapActivity2.secondHintView.setVisibility(View.GONE);
                    mapActivity2.firstHintView.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
