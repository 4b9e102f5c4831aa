/*
 * Handles the buttons of the history confirmation dialog. Action 0 deletes every selected row from
 * the adapter's item list and redraws the list. It then saves the remaining items through
 * PreferenceUtils and closes the dialog. Any other action only closes the dialog.
 */
package app.history

import android.view.View
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

class DialogClickListener(private val adapter: HistoryAdapter, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // This is the adapter's own selection collection, not a copy. It is cleared
                // further down, after the removal has used it.
                val positionsToRemove = adapter.selectedPositions
                val combinedList = adapter.items
                if (positionsToRemove.isNotEmpty()) {
                    // Remove from the highest index down so earlier removals don't shift the rest
                    positionsToRemove.sortedDescending().forEach { idx: Int -> combinedList.removeAt(idx) }
                }
                adapter.notifyDataSetChanged()
                CalculatorHistoryActivity.historyOpen = false
                // This saves the list after the removals, so the stored history matches what is on
                // screen.
                PreferenceUtils.saveHistory(adapter.context, combinedList)

                adapter.dialog?.dismiss()
                adapter.sizeListener(false)
                // Clearing the selection stops the next delete from reusing indices that now point
                // at different rows.
                positionsToRemove.clear()
                if (combinedList.size == 0) adapter.sizeListener(false)
            }

            1 -> adapter.dialog?.dismiss()
            else -> adapter.dialog?.dismiss()
        }
    }

}
