/*
 * Handles WeightConverterActivity buttons by mode: 0 calls onBackPressed, 1 copies the output text
 * to the clipboard, and any other value converts. A parsable number clears the output, starts the
 * shimmer, and replaces the input layout with the calculating layout. It then posts
 * UnitConversionTask with code 13 to run 1250 ms later.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R

class WeightClickHandler(private val activity: WeightConverterActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> { val b = WeightConverterActivity.CONSTANT_UNUSED; activity.onBackPressed() } // Back button
            1 -> { val b = WeightConverterActivity.CONSTANT_UNUSED; // Copy button
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text label", activity.binding.outputField.text)
                clipboard.setPrimaryClip(clip)
                // The toast shows only if hasPrimaryClip is true after setPrimaryClip.
                if (clipboard.hasPrimaryClip()) {
                    Toast.makeText(activity, activity.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                } }
            else -> { val b2 = WeightConverterActivity.CONSTANT_UNUSED; // Convert button
                try {
                    d_2.c0(FirebaseAnalytics.getInstance(activity), "untCnvrtrWght_Calculat")
                    val str = activity.binding.inputField.getText()
                    // Null, empty or non-numeric input shows a notice, and no conversion starts.
                    if (str?.toString()?.toFloatOrNull() == null) {
                        Toast.makeText(activity, activity.getString(R.string.empty_notice), Toast.LENGTH_SHORT).show()
                    } else {
                        // These steps run before posting, so the UI shows the calculating state
                        // for the whole delay.
                        activity.binding.outputField.setText("")
                        activity.binding.calculatingView.startShimmer()
                        activity.binding.inputLayout.visibility = View.GONE
                        activity.binding.calculatingLayout.visibility = View.VISIBLE
                        // Each click posts a fresh task on a new Handler tied to the calling
                        // thread's Looper.
                        Handler().postDelayed(UnitConversionTask(activity, 13),1250L)
                    }
                } catch (e: Exception) {
                    // Exceptions are logged with their trace and not rethrown; any view changes
                    // made before the throw remain.
                    Log.d("JORDAN", "onClick: conversion failed", e)
                } }
        }
    }
}
