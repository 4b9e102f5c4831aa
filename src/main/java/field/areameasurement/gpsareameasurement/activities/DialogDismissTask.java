/*
 * Runnable that closes a progress dialog, with 'action' deciding how failures are handled. Actions
 * 0 and 1 dismiss only while the dialog is showing and catch and print any exception. Any other
 * action dismisses without the check and without a catch, so an exception from dismiss reaches
 * whichever thread runs the task.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.app.ProgressDialog;

public final class DialogDismissTask implements Runnable {
    public final int action;
    public final ProgressDialog dialog;

    public DialogDismissTask(ProgressDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog dialogCopy = dialog;
        switch (action) {
            case 0:
                int betaRequestCode = BetaMapActivity.REQUEST_CODE;
                try {
                    // The isShowing check keeps dismiss from running on a dialog that is already
                    // closed.
                    if (dialogCopy.isShowing()) {
                        dialogCopy.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                int mapRequestCode = BetaMapActivity.REQUEST_CODE;
                try {
                    if (dialogCopy.isShowing()) {
                        dialogCopy.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                int zeroCode = SaveActivityNew.ZERO_CODE;
                dialogCopy.dismiss();
                break;
        }
    }
}
