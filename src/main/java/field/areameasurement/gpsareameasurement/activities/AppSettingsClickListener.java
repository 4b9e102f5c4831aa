/*
 * Sends the user from a dialog to the system's app-details settings page for this package. Action
 * 0 and every other action run the same steps, so the action value doesn't change the outcome.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final SaveActivityNew activity;

    public AppSettingsClickListener(Dialog dialog, SaveActivityNew saveActivityNew, int i) {
        this.action = i;
        this.dialog = dialog;
        this.activity = saveActivityNew;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        SaveActivityNew context = this.activity;
        switch (i) {
            case 0:
                int i2 = SaveActivityNew.ZERO_CODE;
                // The clicked view stays disabled only while this handler runs: it is re-enabled
                // right after startActivity returns.
                view.setEnabled(false);
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI has scheme "package" and this app's package name as its body, which
                // tells the settings action whose details page to open.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                view.setEnabled(true);
                return;
            default:
                int i3 = SaveActivityNew.ZERO_CODE;
                view.setEnabled(false);
                dialog.dismiss();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Same URI and settings page as the action 0 branch.
                intent2.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent2);
                view.setEnabled(true);
                return;
        }
    }

}
