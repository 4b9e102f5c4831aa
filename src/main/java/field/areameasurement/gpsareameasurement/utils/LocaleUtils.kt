package field.areameasurement.gpsareameasurement.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.preference.PreferenceManager
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The app language: the chosen code is stored in the default preferences under
 * "Locale.Helper.Selected.Language" ("en" until one is chosen) and applied to a context's
 * resources.
 */
object LocaleUtils {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun getLanguage(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, "en") ?: "en"

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    /**
     * Stores language as the chosen one; the screens apply it when they are next created.
     */
    @JvmStatic
    fun setLanguage(context: Context, language: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SELECTED_LANGUAGE, language ?: "en").apply()
    }

    /**
     * Stores language and returns a context whose resources use it; the process default locale is
     * set to it too.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String?): Context {
        val code = language ?: "en"
        setLanguage(context, code)
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Stores language and switches this activity's resources to it at once.
     */
    @JvmStatic
    fun applyLanguage(activity: Activity, language: String?) {
        setLocale(activity, language)
        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale.getDefault())
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Writes bitmap as a JPEG to "<directory>/Saved Images/<name>.jpg", creating the folder; a
     * failure is printed.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, directory: String, name: String) {
        val folder = File(directory, "Saved Images")
        folder.mkdirs()
        val file = File(folder, "$name.jpg")
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
