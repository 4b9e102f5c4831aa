/*
 * Detaches the map's tap and marker listeners from BetaMapActivity, then refreshes the map.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class ClearMapListenersRunnable implements Runnable {
    public final BetaMapActivity activity;

    public ClearMapListenersRunnable(BetaMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BetaMapActivity activity = this.activity;
        // googleMap must already be set when this runs, since it is dereferenced without a null
        // check.
        activity.googleMap.setOnMapClickListener(null);
        activity.googleMap.setOnMarkerClickListener(null);
        activity.refreshMap();
    }
}
