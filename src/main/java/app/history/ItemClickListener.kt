/*
 * Handles taps on a history row, either opening its options popup or toggling its selection,
 * chosen by the type given at construction. The popup passes the current position to
 * HistoryMenuListener. Selection updates the item's isSelected, the adapter's selectedPositions
 * and the activity's button state together.
 */
package app.history

import android.view.View
import android.widget.PopupMenu
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity

class ItemClickListener(
    val adapter: HistoryAdapter,
    val holder: HistoryViewHolder,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val menuButton = holder.menuButton
                // The position is read at tap time, so the menu acts on where the row is now.
                val position = holder.getPosition()

                // Show the item's options menu anchored to its menu button
                val popupMenu = PopupMenu(menuButton.context, menuButton)
                popupMenu.inflate(R.menu.history_menu)
                popupMenu.setOnMenuItemClickListener(HistoryMenuListener(adapter, position))
                popupMenu.show()
            }
            else -> {
                // Outside selection mode a row tap does nothing.
                if (CalculatorHistoryActivity.historyOpen) {
                    val item = adapter.items[holder.position].isSelected

                    val listToAdd = adapter.selectedPositions
                    val listofHistory = adapter.items
                    val ckchanged = holder.checkBox

                    // Unchecked rows become checked and are added to the list; checked rows are
                    // cleared and removed.
                    when (item) {
                        false -> {
                            listofHistory[holder.adapterPosition].isSelected = true
                            ckchanged.setChecked(true)
                            listToAdd.add(holder.adapterPosition)
                            adapter.notifyItemChanged(holder.position)
                        }
                        true -> {
                            // On a list of Int this removes the first entry equal to the position
                            // value, not the entry at that index.
                            listToAdd.remove(holder.adapterPosition)
                            listofHistory[holder.adapterPosition].isSelected = false
                            ckchanged.setChecked(false)
                            adapter.notifyItemChanged(holder.position)
                        }
                    }

                    // After either branch, the button is enabled only while at least one position
                    // remains selected.
                    val newContext = adapter.context as CalculatorHistoryActivity
                    val newListSize = listToAdd.isNotEmpty()
                    newContext.setButtonEnabled(newListSize)
                }
            }
        }
    }
}
