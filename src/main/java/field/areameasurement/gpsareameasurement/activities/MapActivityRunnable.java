/*
 * Casts the callback's target to MapDialogInitializer and calls BetaMapActivity.handleReward with
 * that initializer's activity. Both branches do the same thing.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class MapActivityRunnable implements Runnable {
    public final int action;
    public final NavigationCallback callback;

    public MapActivityRunnable(NavigationCallback navigationCallback, int i) {
        this.action = i;
        this.callback = navigationCallback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Throws ClassCastException unless the callback was built around a
                // MapDialogInitializer, as MapDialogClickListener does.
                MapDialogInitializer mapDialogInitializer = (MapDialogInitializer) this.callback.target;
                BetaMapActivity.handleReward(mapDialogInitializer.activity);
                return;
            default:
                MapDialogInitializer mapDialogInitializer2 = (MapDialogInitializer) this.callback.target;
                BetaMapActivity.handleReward(mapDialogInitializer2.activity);
                return;
        }
    }
}
