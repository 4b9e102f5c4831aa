/*
 * Handles the map screen's location-permission dialog buttons. Action 0 either requests the
 * location permissions again or sends the user to this app's settings page. Any other action
 * closes the map activity.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import permissions.PermissionHelper;
import field.areameasurement.gpsareameasurement.R;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BetaMapActivity activity;

    public LocationPermissionClickListener(BetaMapActivity betaMapActivity, int i) {
        this.action = i;
        this.activity = betaMapActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.action;
        BetaMapActivity betaMapActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = BetaMapActivity.DEFAULT_VALUE;
                // If the helper reports that a rationale is due for fine location, the permissions
                // are requested again. Otherwise the user is sent to settings to grant them by
                // hand.
                if (PermissionHelper.shouldShowRationale(betaMapActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                    PermissionHelper.requestPermissions(betaMapActivity.baseActivity, betaMapActivity.locationPermissions, 1000);
                    return;
                }
                Uri fromParts = Uri.fromParts(betaMapActivity.getString(R.string.package_scheme), betaMapActivity.getPackageName(), null);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.setData(fromParts);
                // Both paths use request code 1000, so the result of either one arrives under the
                // same code.
                betaMapActivity.startActivityForResult(intent, 1000);
                return;
            default:
                int i4 = BetaMapActivity.DEFAULT_VALUE;
                // Declining ends the flow by closing the map screen.
                betaMapActivity.finish();
                return;
        }
    }
}
