package common

import android.view.View
import app.history.HistoryAdapter
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

/**
 * Kind 8 is the delete button of the calculator history's delete dialog: it removes the entry at
 * [position], saves the history that is left and closes the dialog.
 */
class ScrollRunnable(private val position: Int, private val kind: Int, private val adapter: HistoryAdapter) :
    Runnable, View.OnClickListener {

    override fun onClick(v: View?) = run()

    override fun run() {
        adapter.items.removeAt(position)
        adapter.notifyDataSetChanged()
        // Saved after the removal, so the stored list matches what is shown.
        PreferenceUtils.saveHistory(adapter.context, adapter.items)
        adapter.dialog?.dismiss()
    }
}
