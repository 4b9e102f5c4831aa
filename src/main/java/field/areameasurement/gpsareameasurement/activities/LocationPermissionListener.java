/*
 * Dialog button handler for BetaMapActivity's location-permission prompt. With action 0 it either
 * asks again for the activity's location permissions or, when no rationale is to be shown, opens
 * this app's details page in system settings. Both paths use request code 1000, so the activity's
 * result handling sees the same code either way. Any other action closes the activity.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import permissions.PermissionHelper;
import field.areameasurement.gpsareameasurement.R;

public final class LocationPermissionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BetaMapActivity activity;

    public LocationPermissionListener(BetaMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BetaMapActivity activity = this.activity;
        switch (action) {
            case 0:
                int currentAction = BetaMapActivity.pendingAction;
                if (PermissionHelper.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    PermissionHelper.requestPermissions(activity.activityContext, activity.locationPermissions, 1000);
                    return;
                }
                // Permission was permanently denied: open the app's system settings page instead
                Uri fromParts = Uri.fromParts(activity.getString(R.string.package_scheme), activity.getPackageName(), null);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NO_HISTORY keeps the settings screen out of the back stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.setData(fromParts);
                activity.startActivityForResult(intent, 1000);
                return;

            default:
                int lastAction = BetaMapActivity.pendingAction;
                // Choosing the other button ends the map screen instead of continuing without
                // location access.
                activity.finish();
                return;
        }
    }
}
