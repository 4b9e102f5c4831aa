// Stand-in for Play In-App Updates' com.google.android.play.core.appupdate.AppUpdateInfo (Play Core is
// on Google's Maven only): the members the code calls. Nothing here hands one out.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
