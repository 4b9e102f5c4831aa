// Stand-in for Play In-App Updates' com.google.android.play.core.appupdate.AppUpdateManager: no Play
// Store here, so no update flow starts.
package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public class AppUpdateManager {
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher, AppUpdateOptions options) {
        return false;
    }
}
