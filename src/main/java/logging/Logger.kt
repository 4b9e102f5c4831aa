package logging

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The ad flow's debug log: each line goes to logcat at level (tag "Ads_<type>") and is appended,
 * with its time, to filesDir/logs_<type>/<yyyy-MM-dd>.txt, where the log screen lists it by type.
 */
class Logger(private val context: Context, private val level: Int) {

    fun log(message: String, type: Any) {
        Log.println(level, "Ads_$type", message)
        try {
            val directory = File(context.filesDir, "logs_$type")
            directory.mkdirs()
            val now = Date()
            val file = File(directory, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt")
            file.appendText(SimpleDateFormat("HH:mm:ss", Locale.US).format(now) + " " + message + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun e(message: String, type: Any) = log(message, type)
}
