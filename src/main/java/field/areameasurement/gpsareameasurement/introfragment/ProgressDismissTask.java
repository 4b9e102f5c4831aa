/*
 * Runnable that dismisses the given progress dialog when run; every action value does the same
 * thing. SearchableListFragment posts it with action 2 to close its loading dialog after 1000 ms.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import android.app.ProgressDialog;

public final class ProgressDismissTask implements Runnable {
    public final int action;
    public final ProgressDialog dialog;

    public ProgressDismissTask(ProgressDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
