/*
 * Handles events from the selected-colors list as an (Any, Any) function whose arguments mean
 * different things by mode. With callApi 0 the pair is a position and a remove flag, leading to a
 * delete or a select. Any other callApi receives a whole new list plus a selected position. Each
 * path updates the activity's selectedColors and selectedIndex, moves the shared picker view to
 * the color now selected and refreshes the list adapter.
 */
package app.colorpicker

import android.view.View
import android.widget.Toast
import adapter.ColorsAdapter
import com.custom.colorpicker.MyActivity
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

class ColorListCallback(val activity: MyActivity, val callApi: Int) : (Any,Any) ->Unit{
    override fun invoke(p1: Any, p2: Any) {
        when(callApi){
            0 -> {
                // Both casts throw ClassCastException if the caller sends other types; this mode
                // expects an Int position and a Boolean remove flag.
                val colorPosition = p1 as Int
                val shouldRemove = p2 as Boolean
                // The index is set before the guards below, so a refused delete still leaves
                // selectedIndex at colorPosition.
                activity.selectedIndex = colorPosition
                if (shouldRemove) {
                    // Remove from selected colors
                    if (colorPosition == -1) {
                        Toast.makeText(activity, "Some thing went wrong!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The list may not shrink to pickerMode or fewer entries: with pickerMode 2
                    // and two colors, 2 <= 2 stops the delete.
                    if (activity.selectedColors.size <= activity.pickerMode) {
                        Toast.makeText(activity, "You can't delete all the colors!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    activity.selectedColors.removeAt(activity.selectedIndex)
                    // After removal the selection moves back one slot. Deleting index 2 of [a, b,
                    // c] leaves [a, b] with index 1 on b, while deleting index 0 keeps index 0,
                    // now on the old second color.
                    if (activity.selectedIndex > 0) activity.selectedIndex--
                    // Update preview for actual selectedIndex
                    val replaceColor = activity.selectedColors[activity.selectedIndex]
                    ColorPickerFragment.colorPickerView.setInitialColor(replaceColor)
                    val count = activity.selectedColors.size
                    activity.binding.selectedColorsRecycler.scrollToPosition(count)

                    // Update preview based on number of colors
                    if (activity.selectedColors.size > 1) {
                        // For multiple colors, show gradient
                        activity.showGradientPreview(activity.selectedColors)
                    } else {
                        // For single color, show solid preview
                        activity.binding.colorLabel.setText("Color")
                        activity.binding.deleteButton.visibility = View.GONE
                        activity.showSolidPreview(activity.selectedColors)
                    }

                    // Update adapter
                    activity.selectedColorsListAdapter.updateColors(activity.selectedColors,activity.selectedIndex)

                    // Add current color to ColorsFragment
                    val newHex = "#%06X".format(activity.selectedColors[activity.selectedIndex] and 0xFFFFFF)
                    // If the static recycler lookup or the cast throws, the exception is dropped
                    // and the remaining steps still run.
                    try {
                        val colorsAdapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                        colorsAdapter.addColor(newHex)
                    }catch (e: Exception){

                    }

                    activity.binding.selectedColorsRecycler.post(
                            NotifyAdapterRunnable(activity,3)
                    )
                } else {
                    // Select the color
                    if (colorPosition != -1) {
                        val replaceColor = activity.selectedColors[colorPosition]
                        ColorPickerFragment.colorPickerView.setInitialColor(replaceColor)
                        // The mask drops the alpha byte before formatting, so 0xFF12AB34 becomes
                        // "#12AB34".
                        val newHex = "#%06X".format(activity.selectedColors[colorPosition] and 0xFFFFFF)
                        try {
                            val colorsAdapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                            colorsAdapter.addColor(newHex)
                        }catch (e: Exception){

                        }
                        // Selecting a color only redraws the preview when there is a single color;
                        // gradients are left as they are.
                        if (activity.selectedColors.size == 1) activity.showSolidPreview(activity.selectedColors)
                        return
                    }
                }
            }
            else -> {
                // This cast is unchecked, so a list of other element types fails later, on first
                // read, not here.
                val colors = p1 as ArrayList<Int>
                val selectedPos = p2 as Int
                // Update selected colors and index
                activity.selectedIndex = selectedPos
                // The passed list object itself becomes selectedColors, so later in-place edits
                // also change the caller's list.
                activity.selectedColors = colors
                // Update preview to show the gradient
                activity.showGradientPreview(colors)
                // Update color picker to the selected color
                val replaceColor = activity.selectedColors[activity.selectedIndex]
                ColorPickerFragment.colorPickerView.setInitialColor(replaceColor)
                // Update adapter selection
                activity.selectedColorsListAdapter.updateColors(activity.selectedColors,activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(
                        NotifyAdapterRunnable(activity,1)
                )
            }
        }

    }
}
