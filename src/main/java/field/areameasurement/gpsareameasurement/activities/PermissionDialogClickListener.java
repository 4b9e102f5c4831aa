/*
 * Handles dialog buttons for two screens. The action decides which activity type the stored
 * BaseActivity is cast to. Action 0 treats it as the customer-support screen and opens the
 * app-details settings page. Any other action treats it as the main screen and deals with the
 * POST_NOTIFICATIONS permission, using that activity's notificationRequestCode for both of its
 * paths.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import permissions.PermissionHelper;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public PermissionDialogClickListener(BaseActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i = this.action;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // Throws ClassCastException unless a CustomerSupportActivity was passed for action
                // 0. Other actions likewise need a NewMainActivity.
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) baseActivity;
                int i3 = CustomerSupportActivity.NO_VALUE;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI names this app, so settings opens its own details page.
                intent.setData(Uri.fromParts("package", customerSupportActivity.getPackageName(), null));
                customerSupportActivity.startActivity(intent);
                return;
            default:
                int i4 = NewMainActivity.DEFAULT_STATE;
                NewMainActivity newMainActivity = (NewMainActivity) baseActivity;
                // Verifica se deve mostrar a justificativa da permissão POST_NOTIFICATIONS
                if (PermissionHelper.shouldShowRationale(newMainActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                    // Solicita a permissão novamente ao usuário
                    PermissionHelper.requestPermissions(newMainActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, newMainActivity.notificationRequestCode);
                } else {
                    // Caso contrário, abre a configuração do app
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Same package URI form as the customer-support branch.
                    intent2.setData(Uri.fromParts("package", newMainActivity.getPackageName(), null));
                    // Inicia a Activity para ver os detalhes do aplicativo
                    newMainActivity.startActivityForResult(intent2, newMainActivity.notificationRequestCode);
                }
                // Either path returns under notificationRequestCode, so the main screen can handle
                // the permission request and the return from settings together.
                return;
        }
    }
}
