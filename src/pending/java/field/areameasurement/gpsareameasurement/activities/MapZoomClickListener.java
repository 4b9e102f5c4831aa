/*
 * Handles clicks on the map's zoom controls. Each instance is bound to one activity, one map and
 * one action code at construction. On a click it closes the activity's side panels and info card,
 * then moves the camera one zoom level in or out.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public final class MapZoomClickListener implements View.OnClickListener {
    public final int action;
    public final BetaMapActivity activity;
    public final GoogleMap map;

    /**
     * The int argument becomes action, so passing 1 or -1 gives a zoom-out listener.
     */
    public MapZoomClickListener(BetaMapActivity mapActivity, GoogleMap googleMap, int i) {
        this.action = i;
        this.activity = mapActivity;
        this.map = googleMap;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 zooms in and any other action zooms out. Both first hide the side panels and
        // any showing info card.
        switch (action) {
            case 0:
                BetaMapActivity mapActivity = this.activity;
                mapActivity.leftPanel.setVisibility(View.GONE);
                mapActivity.rightPanel.setVisibility(View.GONE);
                boolean equals = mapActivity.infoVisible;
                GoogleMap googleMap = this.map;
                // hideInfo runs only while infoVisible is set, so an already hidden card is left
                // alone; the zoom happens either way.
                if (equals) {
                    mapActivity.hideInfo();
                    // moveCamera applies the zoom at once, without animation.
                    googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                    return;
                }
                googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                return;
            default:
                BetaMapActivity mapActivity2 = this.activity;
                mapActivity2.leftPanel.setVisibility(View.GONE);
                mapActivity2.rightPanel.setVisibility(View.GONE);
                boolean equals2 = mapActivity2.infoVisible;
                GoogleMap googleMap2 = this.map;
                if (equals2) {
                    mapActivity2.hideInfo();
                    // This is the same instant camera move as the zoom-in branch, one level
                    // outward.
                    googleMap2.moveCamera(CameraUpdateFactory.zoomOut());
                    return;
                }
                googleMap2.moveCamera(CameraUpdateFactory.zoomOut());
                return;
        }
    }
}
