package utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * One-time flags of the intro and showcase screens (true once set), in the default preferences,
 * and the tool-click count of the current process that decides when an interstitial comes.
 */
public final class DemoPrefs {

    private static DemoPrefs instance;

    /**
     * Tool clicks since the app started.
     */
    public static int clickCount;

    /**
     * Set when ads are not to be shown in this process; starts false.
     */
    public static boolean adsDisabled;

    private DemoPrefs() {
    }

    public static DemoPrefs getInstance() {
        if (instance == null) {
            instance = new DemoPrefs();
        }
        return instance;
    }

    /**
     * Marks key as done.
     */
    public void putFlag(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}
