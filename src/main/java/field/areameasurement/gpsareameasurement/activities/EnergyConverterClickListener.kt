/*
 * Handles the energy converter's buttons by mode. Mode 0 goes back through onBackPressed, and mode
 * 1 copies the result text to the clipboard and confirms with a toast. Any other mode checks the
 * input and starts a delayed conversion. For a valid number it clears the old result, starts the
 * shimmer, swaps the result layout for the progress layout and posts UnitConversionTask with
 * argument 4 to run 1250 ms later.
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

class EnergyConverterClickListener(private val activity: EnergyConverterActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            EnergyConverterActivity.INITIAL_INDEX
            activity.onBackPressed()
        } else if (mode == 1) {
            EnergyConverterActivity.INITIAL_INDEX
            val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries the result text exactly as it is shown, under the label "text
            // label".
            val clip: ClipData = ClipData.newPlainText("text label", activity.binding.resultText.text)
            clipboard.setPrimaryClip(clip)
            if (clipboard.hasPrimaryClip()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.txt_copied_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            EnergyConverterActivity.INITIAL_INDEX
            try {
                val fba = FirebaseAnalytics.getInstance(activity)
                d_2.c0(fba, "untCnvrtrEngry_Calculat")
                // Null, empty or non-numeric input shows a prompt and returns before any view changes.
                if (activity.binding.inputText.text?.toString()?.toFloatOrNull() == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.txt_enter_a_number),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // Returning here leaves every view untouched, so the previous result stays
                    // visible beside the prompt.
                    return
                }
                activity.binding.resultText.setText("")
                activity.binding.loadingView.startShimmer()
                activity.binding.resultLayout.visibility = View.GONE
                activity.binding.progressLayout.visibility = View.VISIBLE
                // The views are switched before posting, so during the 1250 ms wait only the
                // progress layout shows.
                Handler().postDelayed(UnitConversionTask(activity, 4), 1250)
            } catch (e: Exception) {
                // Exceptions from the analytics call, the parsing or the view updates are logged
                // and dropped, leaving the views in whatever state they had reached.
                Log.d("DEVLOG", "onEmptyInput: no input given")
            }
        }
    }
}
