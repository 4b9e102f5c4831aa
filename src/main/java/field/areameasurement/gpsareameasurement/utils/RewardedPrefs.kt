/*
 * Keeps a lazily built singleton and shared text values, and reads and writes flags in the default
 * preferences.
 */
package field.areameasurement.gpsareameasurement.utils

import android.content.Context

import androidx.work.SharedUtils

class RewardedPrefs {


    companion object {

        private var instance: RewardedPrefs? = null
        private val lock = LoggerHelper()
        var rateValue: String="0"
        @JvmField var labelValue: String? = ""
         var countValue: String="0"


        /**
         * A single instance is created even when several threads call at once.
         */
        @Synchronized
        fun getInstance(): RewardedPrefs {
            synchronized(lock) {
                if (instance == null) {
                    instance = RewardedPrefs()
                }
                return instance!!
            }
        }


        /**
         * Returns an empty string when the key is absent.
         */
        fun getRewardedTypeShownMap(context: Context): String {
            val mgr = SharedUtils.defaultPreferences(context)
            return mgr.getString(
                "KEY_rewarded_type_shown_map", ""
            ) ?: ""
        }

        /**
         * The value argument is used as the preference key, and true is stored under it.
         */
        fun markRewardedShown(context: Context, value: String) {
            val mgr = SharedUtils.defaultPreferences(context)
            mgr.edit().putBoolean(value,  true).apply()
        }

        /** Reads a flag markRewardedShown stores; false while it was never set. */
        fun getBoolean(context: Context, key: String): Boolean =
            SharedUtils.defaultPreferences(context).getBoolean(key, false)


    }
}
