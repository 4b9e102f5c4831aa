/*
 * Dismisses the alert dialog it was built with. Action 0 and every other action both only dismiss,
 * so the action value has no effect on the outcome.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissClickListener2(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AlertDialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = BetaMapActivity.defaultValue;
                // Dismissing is the whole effect; nothing else about the dialog or activity
                // changes.
                alertDialog.dismiss();
                return;
            default:
                int i3 = BetaMapActivity.defaultValue;
                alertDialog.dismiss();
                return;
        }
    }
}
