/*
 * Click handler that dismisses the given dialog, disabling the clicked view for the dismiss call
 * and enabling it again afterwards.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        view.setEnabled(false);
        this.dialog.dismiss();
        view.setEnabled(true);
    }

}
