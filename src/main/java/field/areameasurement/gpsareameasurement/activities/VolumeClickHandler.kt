/*
 * Handles VolumeConverterActivity buttons by mode: 0 calls navigateBack, 1 copies the output text
 * to the clipboard, and any other value runs a conversion. Valid input clears the output, starts
 * the shimmer, and shows the calculating layout in place of the input layout. It then posts
 * UnitConversionTask with code 12 after 1250 ms.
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

class VolumeClickHandler(private val activity: VolumeConverterActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> { VolumeConverterActivity.navigateBack(activity) } // Back button
            1 -> { val b = VolumeConverterActivity.CONSTANT_UNUSED; // Copy button
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "text label" is only the clip's label; the copied content is the output text.
                val clip = ClipData.newPlainText("text label", activity.binding.outputField.text)
                clipboard.setPrimaryClip(clip)
                if (clipboard.hasPrimaryClip()) {
                    Toast.makeText(activity, activity.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                } }
            else -> { val b2 = VolumeConverterActivity.CONSTANT_UNUSED; // Convert button
                try {
                    d_2.c0(FirebaseAnalytics.getInstance(activity), "untCnvrtrVlum_Calculat")
                    // Null, "" and text that is no number (such as a lone ".") show the notice and
                    // start no conversion.
                    if (activity.binding.inputField.text?.toString()?.toFloatOrNull() == null) {
                        Toast.makeText(activity, activity.getString(R.string.empty_notice), Toast.LENGTH_SHORT).show()
                    } else {
                        // The output is cleared and the input hidden before the delay, so the old
                        // result is not shown while the shimmer runs.
                        activity.binding.outputField.setText("")
                        activity.binding.calculatingView.startShimmer()
                        activity.binding.inputLayout.visibility = View.GONE
                        activity.binding.calculatingLayout.visibility = View.VISIBLE
                        // The no-argument Handler uses the current thread's Looper, so the task
                        // later runs on that same thread.
                        Handler().postDelayed(UnitConversionTask(activity, 12),1250L)
                    }
                } catch (e: Exception) {
                    // Exceptions are logged with their stack trace and not rethrown.
                    Log.d("VolumeConverter", "Error during conversion", e)
                } }
        }
    }
}
