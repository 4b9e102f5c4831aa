package com.bumptech.glide

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.utils.LocaleUtils
import java.util.Locale

// Shorter forms of the d_2 helpers that some screens call (not part of Glide; it only shares the
// package).

fun FirebaseAnalytics.logEvent(event: String) = d_2.c0(this, event)

fun FirebaseAnalytics.c0(event: String) = d_2.c0(this, event)

fun logEventFirebaseAnalytics(analytics: FirebaseAnalytics, event: String) = d_2.c0(analytics, event)

fun setupActivity(activity: Activity) = d_2.X(activity)

fun Activity.setupSystemBars() = d_2.X(this)

/**
 * Applies the saved language to this activity's resources.
 */
fun setLanguage(activity: Activity) {
    LocaleUtils.setLocale(activity, LocaleUtils.getLanguage(activity))
}

/**
 * The same shared selection as SelectionHolder.selectedIndex.
 */
var selectedPosition: Int
    get() = SelectionHolder.selectedIndex
    set(value) {
        SelectionHolder.selectedIndex = value
    }

/**
 * Degrees as degrees, minutes and seconds, e.g. 12.5825 gives 12°34'57.0". The sign is left to
 * the caller.
 */
fun toDms(value: Double): String {
    val degrees = value.toInt()
    val minutesFull = (value - degrees) * 60
    val minutes = minutesFull.toInt()
    val seconds = (minutesFull - minutes) * 60
    return String.format(Locale.US, "%d°%d'%.1f\"", degrees, minutes, seconds)
}
