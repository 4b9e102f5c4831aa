package field.areameasurement.gpsareameasurement.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import field.areameasurement.gpsareameasurement.models.HistoryModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes the app's values in the default SharedPreferences: settings, the saved
 * measurements (JSON under their id and under "AREA_MEASURE"), and the calculator history.
 * Strings read back as "" and flags as false when nothing is stored. Writes use apply().
 */
object PreferenceUtils {

    private const val HISTORY = "CALCULATOR_HISTORY"

    private fun preferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getString(context: Context, key: String): String? = preferences(context).getString(key, "")

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) = putString(context, key, value)

    @JvmStatic
    fun setString(context: Context, key: String, value: String?) = putString(context, key, value)

    @JvmStatic
    fun putValue(context: Context, key: String, value: String?) = putString(context, key, value)

    /**
     * The stored entry of one saved measurement, by its id; "" when there is none.
     */
    @JvmStatic
    fun getItemById(context: Context, id: String): String? = getString(context, id)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = preferences(context).getBoolean(key, false)

    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean = getBoolean(context, key)

    @JvmStatic
    fun getInt(context: Context, defaultValue: Int, key: String): Int =
        preferences(context).getInt(key, defaultValue)

    @JvmStatic
    fun getIntValue(context: Context, defaultValue: Int, key: String): Int = getInt(context, defaultValue, key)

    @JvmStatic
    fun saveInt(context: Context, value: Int, key: String) {
        preferences(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun setInt(context: Context, value: Int, key: String) = saveInt(context, value, key)

    /**
     * The current date and time as "dd-MM-yyyy_HH-mm-ss", usable in a file name.
     */
    @JvmStatic
    fun getCurrentDateTime(): String = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US).format(Date())

    @JvmStatic
    fun getDateTime(): String = getCurrentDateTime()

    @JvmStatic
    fun getTimestamp(): String = getCurrentDateTime()

    /**
     * The saved calculator history, oldest first; null when none was ever saved.
     */
    @JvmStatic
    fun getArrayList(context: Context): ArrayList<HistoryModel>? {
        val json = preferences(context).getString(HISTORY, null) ?: return null
        return Gson().fromJson(json, object : TypeToken<ArrayList<HistoryModel>>() {}.type)
    }

    @JvmStatic
    fun getHistory(context: Context): ArrayList<HistoryModel>? = getArrayList(context)

    @JvmStatic
    fun loadHistory(context: Context): ArrayList<HistoryModel>? = getArrayList(context)

    /**
     * Replaces the saved calculator history with list.
     */
    @JvmStatic
    fun saveHistory(context: Context, list: List<HistoryModel>) {
        preferences(context).edit().putString(HISTORY, Gson().toJson(list)).apply()
    }
}
