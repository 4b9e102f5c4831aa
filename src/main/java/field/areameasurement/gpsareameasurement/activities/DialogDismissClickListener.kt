/*
 * Dismisses a dialog when the view is clicked; every selector value runs the same steps, so the
 * selector does not change behaviour.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val selector: Int,
) : View.OnClickListener {
    // Disables the clicked button while the dialog is dismissed
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                view.isEnabled = false
                dialog.dismiss()
                // The view is turned back on right after dismiss, so it works again if this dialog
                // is shown later.
                view.isEnabled = true
            }
            1 -> {
                view.isEnabled = false
                dialog.dismiss()
                view.isEnabled = true
            }
            2 -> {
                view.isEnabled = false
                dialog.dismiss()
                view.isEnabled = true
            }
            else -> {
                view.isEnabled = false
                dialog.dismiss()
                view.isEnabled = true
            }
        }
    }
}
