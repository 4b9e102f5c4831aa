/*
 * Switches the calculator history screen between its list and its closed layout based on one
 * boolean. True shows the list under the saved_history title and sets the shared historyOpen flag.
 * False hides the list and picks the closed layout from the number of stored history entries, and
 * it leaves the flag unchanged.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

class HistoryEmptyStateFunction(private val receiver: CalculatorHistoryActivity) : (Boolean) -> Unit {

    override fun invoke(emptyHistory: Boolean) {
        if (emptyHistory) {

            CalculatorHistoryActivity.historyOpen = false
            CalculatorHistoryActivity.historyOpen = true
            with(receiver.binding) {
                this.historyContent.visibility = View.VISIBLE
                this.emptyContainer.visibility = View.INVISIBLE
                this.toggleIcon.setImageResource(R.drawable.ic_open_history)
                this.titleText.text = receiver.getString(R.string.saved_history)
                receiver.historyAdapter.notifyDataSetChanged()
            }
        } else {
            with(receiver.binding) {
                this.historyContent.visibility = View.INVISIBLE
                // The stored history must be non-null here, or !! throws. One or more entries show
                // the container and footer; zero entries show only the placeholder.
                val hasHistory = PreferenceUtils.loadHistory(receiver)!!.size > 0
                val emptyPlaceholder = this.emptyPlaceholder
                val footer = this.footer
                val emptyContainer = this.emptyContainer

                if (hasHistory) {
                    emptyContainer.visibility = View.VISIBLE
                    footer.visibility = View.VISIBLE
                    emptyPlaceholder.visibility = View.INVISIBLE
                } else {
                    emptyContainer.visibility = View.INVISIBLE
                    footer.visibility = View.INVISIBLE
                    emptyPlaceholder.visibility = View.VISIBLE
                }
                this.toggleIcon.setImageResource(R.drawable.ic_close_history)
                this.titleText.text = receiver.getString(R.string.text_history)
            }
        }
    }
}
