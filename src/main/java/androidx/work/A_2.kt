package androidx.work

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import field.areameasurement.gpsareameasurement.R
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The app's preference and calculator helpers (not part of WorkManager; they only share the
 * package).
 */
object A_2 {

    /**
     * The app's default SharedPreferences, where settings and saved state live.
     */
    @JvmStatic
    fun j(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Key feedback of the calculator: a short vibration and a click sound, each only when its
     * setting ("VIBRATE_ON_KEY_PRESS", "SOUND_ON_KEY_PRESS") is on.
     */
    @JvmStatic
    fun c(context: Context) {
        val preferences = j(context)
        if (preferences.getBoolean("VIBRATE_ON_KEY_PRESS", false)) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        if (preferences.getBoolean("SOUND_ON_KEY_PRESS", false)) {
            MediaPlayer.create(context, R.raw.click)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }

    /**
     * The calculator's text for a result; see formatResult.
     */
    @JvmStatic
    fun i(value: Double): String = value.formatResult()
}

/**
 * A result as the calculator shows it: whole numbers without a decimal part, others with up to
 * ten decimals and no trailing zeros ("5", "2.5", "0.3333333333").
 */
fun Double.formatResult(): String {
    val format = DecimalFormat("0.##########", DecimalFormatSymbols(Locale.US))
    return format.format(this)
}

/**
 * n! for the calculator's "!" key, exact; 0! and 1! are 1.
 */
fun Int.factorial(): BigInteger {
    var result = BigInteger.ONE
    for (i in 2..this) {
        result = result.multiply(BigInteger.valueOf(i.toLong()))
    }
    return result
}
