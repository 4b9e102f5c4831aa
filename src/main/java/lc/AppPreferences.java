package lc;

import android.content.Context;

import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

/**
 * The older screens' name for PreferenceUtils: the same values in the default preferences.
 */
public final class AppPreferences {

    /**
     * The mode the app's preference files are opened in (private to the app).
     */
    public static final int mode = Context.MODE_PRIVATE;

    private AppPreferences() {
    }

    public static String getString(Context context, String key) {
        return PreferenceUtils.getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceUtils.putString(context, key, value);
    }
}
