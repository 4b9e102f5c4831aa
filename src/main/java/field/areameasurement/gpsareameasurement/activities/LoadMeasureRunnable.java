/*
 * Loads a saved measure into BetaMapActivity and leaves the map in a view-only state: the map and
 * marker tap listeners are removed, the drawing and editing flags are cleared, and the map
 * fragment's view stops taking clicks.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;

import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

public final class LoadMeasureRunnable implements Runnable {
    public final BetaMapActivity activity;
    public final Intent intent;

    public LoadMeasureRunnable(BetaMapActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        BetaMapActivity activity = this.activity;
        // The preference key is the intent's "id" long written as text; without that extra the key
        // is "-1".
        String measure = PreferenceUtils.getString(activity.getApplicationContext(), String.valueOf(intent.getLongExtra("id", -1L)));
        int MEASURE_LONG_DEFAULT = BetaMapActivity.DEFAULT_VALUE;
        activity.showMeasure(measure);
        if (activity.googleMap != null) {
            activity.googleMap.setOnMapClickListener(null);
            activity.googleMap.setOnMarkerClickListener(null);
        }
        activity.isDrawing = false;
        activity.isEditing = false;
        if (activity.mapFragment != null) {
            activity.mapFragment.getView().setClickable(false);
        }
    }
}
