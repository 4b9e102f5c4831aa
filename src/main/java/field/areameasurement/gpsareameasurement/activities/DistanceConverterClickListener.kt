/*
 * Handles the distance converter's buttons, with mode choosing the action: 0 closes the screen, 1
 * copies the shown result to the clipboard, and any other mode checks the input and schedules a
 * conversion. The conversion branch clears the result, hides its layout, shows a shimmering
 * progress layout and posts a UnitConversionTask with argument 3 to run 1250 ms later.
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

class DistanceConverterClickListener(val activity: DistanceConverterActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mode == 0) {
            DistanceConverterActivity.NO_VALUE
            activity.finish()
        } else if (mode == 1) {
            DistanceConverterActivity.NO_VALUE
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text label", activity.binding.resultText.text)
            // The confirmation toast appears only if the clipboard reports a primary clip after
            // the clip is set.
            clipboard.setPrimaryClip(clip)

            if (clipboard.hasPrimaryClip()) {
                Toast.makeText(activity, activity.getString(R.string.txt_copied_success), Toast.LENGTH_SHORT).show()
            }
        } else {
            DistanceConverterActivity.NO_VALUE
            try {
                val fba = FirebaseAnalytics.getInstance(activity)
                d_2.c0(fba, "untCnvrtrDstnc_Calculat")
                // Null, empty or non-numeric input shows a prompt instead of converting.
                if (activity.binding.inputText.text?.toString()?.toFloatOrNull() == null) {
                    Toast.makeText(activity, activity.getString(R.string.txt_enter_a_number), Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding.resultText.setText("")
                    activity.binding.loadingView.startShimmer()
                    activity.binding.resultLayout.visibility = View.GONE
                    activity.binding.progressLayout.visibility = View.VISIBLE
                    // The no-argument Handler uses the current thread's looper, here the thread
                    // delivering the click, so the task runs on that thread after 1.25 s.
                    Handler().postDelayed(UnitConversionTask(activity, 3), 1250)
                }
            } catch (e: Exception) {
                // Any exception in this branch is logged with this fixed message and otherwise
                // ignored.
                Log.d("DEVLOG", "onEmptyInput: no input given")
            }
        }
    }
}
