/*
 * Handles events from the selected-colors list and writes the outcome into the shared state of
 * GradientEditorFragment. callbackType picks the branch: 0 reads an index and a delete flag, and
 * any other value reads a replacement color list and an index. Each branch sets
 * dialog.selectedIndex first, then syncs the picker wheel, the preview and the list adapter.
 * Finally it posts an adapter refresh to the RecyclerView's message queue.
 */
package app.gradient

import android.view.View
import android.widget.Toast
import adapter.ColorsAdapter
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

class ColorListCallback(
    private val dialog: GradientEditorFragment,
    private val callbackType: Int
) : Function2<Any, Any, Unit> {

    override fun invoke(param1: Any, param2: Any) {
        when (callbackType) {
            0 -> { // Case 0: Handling color deletion or selection
                val selectedIndex = param1 as Int
                val isDeleteAction = param2 as Boolean

                dialog.selectedIndex = selectedIndex

                if (isDeleteAction) {
                    val context = dialog.context
                    if (dialog.selectedIndex != -1) {
                        // Deleting is allowed only while the list holds more entries than
                        // colorMode; for example, with colorMode 2 a three-color list can drop to
                        // two but not to one.
                        if (dialog.selectedColors.size > dialog.colorMode) {
                            dialog.selectedColors.removeAt(dialog.selectedIndex)
                            // Step back one slot so the index stays in range: deleting index 2 of
                            // [A, B, C] leaves [A, B] and selects B, while deleting index 0 keeps
                            // 0, which now points at the former B.
                            if (dialog.selectedIndex > 0) {
                                dialog.selectedIndex -= 1
                            }
                            ColorPickerFragment.colorPickerView.setInitialColor(dialog.selectedColors[dialog.selectedIndex])

                            dialog.binding.selectedRecyclerView.scrollToPosition(dialog.selectedColors.size)

                            // Two or more remaining colors still form a gradient; a single one
                            // switches the editor to its solid-color view.
                            if (dialog.selectedColors.size > 1) {
                                dialog.showGradient(dialog.selectedColors)
                            } else {
                                dialog.binding.titleText.text = "Color"
                                dialog.binding.colorDetailsLayout.visibility = View.GONE
                                dialog.showSolidColor(dialog.selectedColors)
                            }

                            dialog.selectedColorsListAdapter.updateColors(dialog.selectedColors, dialog.selectedIndex)

                            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF336699 becomes
                            // "#336699"; any exception from the adapter cast or lookup is ignored,
                            // leaving the swatch highlight unchanged.
                            val selectedColorHex = String.format("#%06X", dialog.selectedColors[dialog.selectedIndex] and 0xFFFFFF)
                            try {
                                (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).selectColorHex(selectedColorHex)
                            } catch (e: Exception) {
                            }

                            dialog.binding.selectedRecyclerView.post(NotifyAdapterRunnable(this.dialog, 0))
                        } else {
                            Toast.makeText(context, "You can't delete all the colors!", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Some thing went wrong!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (dialog.selectedIndex != -1) {
                        ColorPickerFragment.colorPickerView.setInitialColor(dialog.selectedColors[dialog.selectedIndex])
                        val selectedColorHex = String.format("#%06X", dialog.selectedColors[dialog.selectedIndex] and 0xFFFFFF)
                        try {
                            (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).selectColorHex(selectedColorHex)
                        } catch (e: Exception) {
                        }

                        if (dialog.selectedColors.size == 1) {
                            dialog.showSolidColor(dialog.selectedColors)
                        }
                    }
                }
            }
            else -> { // Case 1: Handling gradient or color update
                // Unchecked cast; the dialog keeps this same list object, so later in-place edits
                // to selectedColors also change the caller's list, and selectedIndex must be valid
                // for it or the picker lookup throws.
                val updatedColors = param1 as ArrayList<Int>
                val selectedIndex = param2 as Int

                dialog.selectedIndex = selectedIndex
                dialog.selectedColors = updatedColors
                dialog.showGradient(updatedColors)

                ColorPickerFragment.colorPickerView.setInitialColor(dialog.selectedColors[dialog.selectedIndex])

                dialog.selectedColorsListAdapter.updateColors(dialog.selectedColors, dialog.selectedIndex)
                dialog.binding.selectedRecyclerView.post(NotifyAdapterRunnable(this.dialog, 2))
            }
        }
    }
}
