package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permissions: whether to explain a permission first, and asking for some; the answer
 * comes to the activity's onRequestPermissionsResult with requestCode.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
