/*
 * Handles the power converter's buttons: mode 0 goes back through onBackPressed, and any other
 * mode copies the shown result text to the clipboard under the label "text label".
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import field.areameasurement.gpsareameasurement.R

class PowerConverterClickListener(val activity: PowerConverterActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        if (mode == 0) {
            PowerConverterActivity.INITIAL_INDEX
            activity.onBackPressed()
        } else {
            PowerConverterActivity.INITIAL_INDEX
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text label", activity.binding.resultText.text)
            clipboard.setPrimaryClip(clip)
            // A toast confirms the copy only when the clipboard reports that it holds a clip.
            if (clipboard.hasPrimaryClip()) {
                Toast.makeText(activity, activity.getString(R.string.txt_copied_success), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
