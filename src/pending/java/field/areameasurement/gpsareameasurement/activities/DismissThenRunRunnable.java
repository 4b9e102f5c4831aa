/*
 * Dismisses the activity's progressDialog, then passes pendingArgument to pendingTarget's e
 * method, reading both fields when run rather than when constructed.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class DismissThenRunRunnable implements Runnable {

    public final BetaMapActivity activity;

    public DismissThenRunRunnable(BetaMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressDialog.dismiss();
        this.activity.pendingTarget.e(this.activity.pendingArgument);
    }
}
