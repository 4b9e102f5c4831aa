// Stand-in for Play In-App Updates' com.google.android.play.core.appupdate.AppUpdateOptions.
package com.google.android.play.core.appupdate;

/**
 * Keeps only the update type; the real options also say whether asset pack deletion is allowed.
 */
public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
