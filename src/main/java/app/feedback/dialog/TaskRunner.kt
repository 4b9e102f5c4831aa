/*
 * A single static entry builds a three-item list dialog and maps the tapped index to one listener
 * method.
 */
package app.feedback.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import field.areameasurement.gpsareameasurement.R

/**
 * Shows the share dialog over host once a capture is ready and hands the choice to listener.
 */
object TaskRunner {
    @JvmStatic
    fun execute(host: Activity, listener: FeedbackDialogListener) {
        // A finishing or destroyed activity gets no dialog, and the listener is not called.
        if (host.isFinishing || host.isDestroyed) {
            return
        }
        // The order of these strings must match the indices used in the when below.
        val choices = arrayOf(
            host.getString(R.string.share_data_file),
            host.getString(R.string.share_text_file),
            host.getString(R.string.share_image)
        )
        AlertDialog.Builder(host)
            .setItems(choices) { dialog, which ->
                dialog.dismiss()
                // Indices 0 and 1 pick the data and text files; any other index, such as 2, shares
                // the image.
                when (which) {
                    0 -> listener.onShareDataFile()
                    1 -> listener.onShareTextFile()
                    else -> listener.onShareImage()
                }
            }
            .show()
    }
}
