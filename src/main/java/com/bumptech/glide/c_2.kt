package com.bumptech.glide

import android.util.Log

/**
 * Shared counters and debug logging of the app (not part of Glide; it only shares the package).
 */
object c_2 {

    /**
     * Back presses on the home screen since the count was last reset; the screens set it to -1
     * when the user moves on, and an even count shows the exit interstitial.
     */
    @JvmField
    var a: Int = 0

    /**
     * Logs label followed by value under tag.
     */
    @JvmStatic
    fun v(value: Any?, label: String, tag: String) {
        Log.d(tag, label + value)
    }
}
