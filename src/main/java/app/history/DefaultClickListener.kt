package app.history

import android.view.View
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity

/**
 * A long press on a history row opens selection mode, as the select control of the screen does.
 */
class DefaultClickListener(private val adapter: HistoryAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        (adapter.context as CalculatorHistoryActivity).binding.checkbox.performClick()
        return true
    }
}
