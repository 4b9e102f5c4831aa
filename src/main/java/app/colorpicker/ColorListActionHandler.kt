package app.colorpicker

import adapter.ColorsAdapter
import android.view.View
import android.widget.Toast
import com.custom.colorpicker.ColorPickerActivity
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

/**
 * Mode 0 receives (index, delete flag) for an entry in the selected colors list. Any other mode
 * receives a whole color list plus an index, which replace the current selection.
 */
class ColorListActionHandler(
    private val activity: ColorPickerActivity,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val index = first as Int
                val delete = second as Boolean

                // Set before any check, so selectedIndex keeps the new value even when the index
                // is -1 or the delete is refused.
                activity.selectedIndex = index

                if (delete) {
                    if (index == -1) {
                        Toast.makeText(activity, "Some thing went wrong!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The list never shrinks below minColorCount. For example, with minColorCount
                    // 1 and a single color, the delete is refused.
                    if (activity.selectedColors.size <= activity.colorType) {
                        Toast.makeText(
                            activity,
                            "You can't delete all the colors!",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    activity.selectedColors.removeAt(activity.selectedIndex)
                    // Steps back one so the index stays in range after removing the last entry.
                    // Removing index 2 from [a, b, c] leaves [a, b] with index 1. Index 0 stays 0
                    // and now points at the former second color.
                    if (activity.selectedIndex > 0) activity.selectedIndex--
                    val color = activity.selectedColors[activity.selectedIndex]
                    ColorPickerFragment.colorPickerView.setInitialColor(color)
                    val last = activity.selectedColors.size
                    activity.binding.selectedColorsRecycler.scrollToPosition(last)

                    if (activity.selectedColors.size > 1) {
                        activity.applyGradientPreview(activity.selectedColors)
                    } else {
                        activity.binding.colorLabel.text = activity.colorLabel
                        activity.binding.deleteButton.visibility = View.GONE
                        activity.applySolidPreview(activity.selectedColors)
                    }
                    activity.selectedColorsListAdapter.update(
                        activity.selectedColors,
                        activity.selectedIndex
                    )

                    // Masks off alpha so only RGB is formatted: 0x80FF8800 gives "#FF8800".
                    val hex = String.format(
                        "#%06X",
                        activity.selectedColors[activity.selectedIndex] and 0xFFFFFF
                    )
                    // The static view access or the cast can throw. Any exception is swallowed so
                    // the remaining steps still run.
                    try {
                        val adapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                        adapter.setSelectedHex(hex)
                    } catch (_: Exception) {
                        // Errors while updating the colors list are ignored
                    }
                    activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 4))
                } else {
                    // An index of -1 changes nothing beyond selectedIndex.
                    if (index != -1) {
                        val color = activity.selectedColors[index]
                        ColorPickerFragment.colorPickerView.setInitialColor(color)

                        val hex = String.format("#%06X", color and 0xFFFFFF)
                        try {
                            val adapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                            adapter.setSelectedHex(hex)
                        } catch (_: Exception) {
                            // Errors while updating the colors list are ignored
                        }

                        // When only the selection changes, a gradient preview is left as it is.
                        // Only a single color refreshes the solid preview.
                        if (activity.selectedColors.size == 1) {
                            activity.applySolidPreview(activity.selectedColors)
                        }
                    }
                }
            }

            else -> {
                // Unchecked cast: a list of another element type fails only when an element is
                // read as Int.
                val colors = first as ArrayList<Int>
                val index = second as Int

                activity.selectedIndex = index
                activity.selectedColors = colors

                // Always a gradient preview here, whatever the list size.
                activity.applyGradientPreview(colors)

                // The passed index must lie within colors or this throws.
                val color = activity.selectedColors[activity.selectedIndex]
                ColorPickerFragment.colorPickerView.setInitialColor(color)

                activity.selectedColorsListAdapter.update(
                    activity.selectedColors,
                    activity.selectedIndex
                )
                activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 1))
            }
        }
    }
}
