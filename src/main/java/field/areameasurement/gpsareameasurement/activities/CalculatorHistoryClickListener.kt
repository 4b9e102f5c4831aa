/*
 * Handles the two controls of the calculator history screen. Type 0 closes an open history panel,
 * or finishes the activity when the panel is already closed; any other type opens the panel. The
 * open or closed state lives in the shared CalculatorHistoryActivity.historyOpen flag, which both
 * branches read and update together with the view visibility.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import bindings.CalculatorHistoryBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.HistoryModel

class CalculatorHistoryClickListener(
    private val binding: CalculatorHistoryBinding,
    private val activity: CalculatorHistoryActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                if (CalculatorHistoryActivity.historyOpen) {
                    binding.apply {
                        toggleIcon.setImageResource(R.drawable.ic_close_history)
                        titleText.text = activity.getString(R.string.text_history)
                        CalculatorHistoryActivity.historyOpen = false
                        historyContent.visibility = View.INVISIBLE
                        emptyContainer.visibility = View.VISIBLE

                        // Closing drops every selection, so reopening starts with none selected.
                        // Each item must be a HistoryModel, or the cast throws.
                        activity.historyAdapter.apply {
                            selectedPositions.clear()
                            items.forEach { (it as HistoryModel).isSelected = false }
                            notifyDataSetChanged()
                        }

                        activity.historyAdapter.notifyDataSetChanged()
                    }

                } else {
                    activity.finish()
                }

            }

            else -> {

                // Opening does nothing when the panel is already open, so repeated taps do not
                // refresh the list.
                if (!CalculatorHistoryActivity.historyOpen) {
                    CalculatorHistoryActivity.historyOpen = true
                    binding.apply {
                        historyContent.visibility = View.VISIBLE
                        emptyContainer.visibility = View.INVISIBLE
                        toggleIcon.setImageResource(R.drawable.ic_open_history)
                    }

                    activity.historyAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
