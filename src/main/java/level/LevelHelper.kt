package level

import android.app.Activity
import android.app.AlertDialog
import field.areameasurement.gpsareameasurement.R
import helpers.LevelCallback

/**
 * The level screens' calibration dialog. [start] shows it; each choice goes to [listener], which
 * calls [onLevelChanged] when done, and that closes the dialog.
 */
class LevelHelper(private val activity: Activity, private val listener: LevelListener) : LevelCallback {
    private var dialog: AlertDialog? = null

    fun start() {
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.level_calibrate_title)
            .setMessage(R.string.level_calibrate_message)
            .setPositiveButton(R.string.level_calibrate) { _, _ -> listener.resetLevel() }
            .setNeutralButton(R.string.level_reset) { _, _ -> listener.onLevelRestart() }
            .setNegativeButton(R.string.cancel) { _, _ -> listener.onLevelStart() }
            .show()
    }

    override fun onLevelChanged() {
        dialog?.dismiss()
    }
}
