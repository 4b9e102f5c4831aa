/*
 * Handles the temperature converter's buttons. Mode 0 goes back, and mode 1 copies the result text
 * and confirms with a toast. Any other mode checks the input and schedules a conversion. For a
 * number that parses, it empties the result, starts the shimmer, hides the result layout, shows
 * the progress layout and posts UnitConversionTask with argument 10 to run 1250 ms later.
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

class TemperatureClickHandler(val activity: TemperatureConverterActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            activity.onBackPressed()
        } else if (mode == 1) {
            TemperatureConverterActivity.ZERO
            val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("text label", activity.binding.resultText.text)
            clipboard.setPrimaryClip(clip)
            // The toast depends on hasPrimaryClip returning true after the clip is set.
            if (clipboard.hasPrimaryClip()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.txt_copied_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            TemperatureConverterActivity.ZERO
            try {
                val fba = FirebaseAnalytics.getInstance(activity)
                d_2.c0(fba, "untCnvrtrTmpratur_calculate")
                // Null, empty or non-numeric input shows a prompt and starts no conversion.
                if (activity.binding.inputText.text?.toString()?.toFloatOrNull() != null) {
                    activity.binding.resultText.setText("")
                    activity.binding.loadingView.startShimmer()
                    activity.binding.resultLayout.visibility = View.GONE
                    activity.binding.progressLayout.visibility = View.VISIBLE
                    // For input "-40" the float parses, so the progress layout shows and the task
                    // runs about 1.25 s later on the clicking thread's looper.
                    Handler().postDelayed(UnitConversionTask(activity, 10), 1250)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.txt_enter_a_number), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                // Exceptions anywhere in this branch are logged with this fixed message and not
                // rethrown.
                Log.d("DEVLOG", "onEmptyInput: no input given")
            }
        }
    }
}
