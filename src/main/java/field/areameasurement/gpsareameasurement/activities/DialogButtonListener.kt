package field.areameasurement.gpsareameasurement.activities

import android.app.AlertDialog
import android.view.View

/**
 * The marker dialog's btncan button (AppOpenHolder kind 1): kind 0 closes the dialog, like its
 * btnclose; the dialog stays built for the next time the map shows it.
 */
class DialogButtonListener(
    private val mapActivity: BetaMapActivity,
    private val dialogView: View,
    private val dialog: AlertDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
