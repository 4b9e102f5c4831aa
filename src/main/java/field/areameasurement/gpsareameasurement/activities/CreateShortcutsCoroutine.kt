/*
 * Starts the splash logo's zoom-in animation, shows the loading indicator and publishes four
 * dynamic launcher shortcuts: three open screens of the app and one opens this app's store
 * listing. Views are touched here, so the coroutine has to run on the main thread.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import field.areameasurement.gpsareameasurement.R

internal suspend fun createShortcutsCoroutine(activity: SplashActivity) {
    // Load and start logo animation
    val zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in)
    activity.binding.logo.startAnimation(zoomIn)

    activity.binding.loadingIndicator.visibility = View.VISIBLE

    // Each in-app shortcut wraps one explicit ACTION_MAIN intent for its target screen, carrying
    // fromShortcut set to true.
    val ic1Intent = arrayOf(
        Intent(
            Intent.ACTION_MAIN,
            Uri.EMPTY,
            activity,
            BetaMapActivity::class.java
        )
            .putExtra("fromShortcut", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )

    // Shortcut ids must be unique; publishing again with the same id updates that shortcut instead
    // of adding another.
    val findAllAppShortcut = ShortcutInfoCompat.Builder(activity, "id1")
        .setShortLabel("Area Mesurement")
        .setLongLabel("Area Mesurement")
        .setIcon(IconCompat.createWithResource(activity, R.drawable.shortcut_measure))
        .setIntents(ic1Intent)
        .build()

    val ic2Intent = arrayOf(
        Intent(
            Intent.ACTION_MAIN,
            Uri.EMPTY,
            activity,
            CompassActivity::class.java
        )
            .putExtra("fromShortcut", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )


    val batterySaverShortcut = ShortcutInfoCompat.Builder(activity, "id2")
        .setShortLabel("Compass")
        .setLongLabel("Compass")
        .setIcon(IconCompat.createWithResource(activity, R.drawable.compass_c))
        .setIntents(ic2Intent)
        .build()

    val ic10Intent = arrayOf(
        Intent(
            Intent.ACTION_MAIN,
            Uri.EMPTY,
            activity,
            UnitConverterActivity::class.java
        )
            .putExtra("fromShortcut", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )


    val boosterShortcut = ShortcutInfoCompat.Builder(activity, "id3")
        .setShortLabel("Unit Converter")
        .setLongLabel("Unit Converter")
        .setIcon(IconCompat.createWithResource(activity, R.drawable.conversion))
        .setIntents(ic10Intent)
        .build()

    // The market scheme URI built from the package name points at this app's store listing; no
    // component is set, so the system picks the handler.
    val ic6Intent = arrayOf(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + activity.packageName)
        )
    )

    val coolerShortcut = ShortcutInfoCompat.Builder(activity, "id6")
        .setShortLabel("Rate us")
        .setLongLabel("Rate us")
        .setIcon(IconCompat.createWithResource(activity, R.drawable.rate_us))
        .setIntents(ic6Intent)
        .build()

    // setDynamicShortcuts replaces the whole published dynamic set with these four, so running
    // this on every launch does not pile up duplicates.
    val shortcuts = arrayListOf(
        findAllAppShortcut,
        batterySaverShortcut,
        boosterShortcut,
        coolerShortcut
    )

    // Publish the shortcuts and notify registered shortcut listeners
    ShortcutManagerCompat.setDynamicShortcuts(activity, shortcuts)
}
