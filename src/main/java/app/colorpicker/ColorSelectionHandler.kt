package app.colorpicker

import com.custom.colorpicker.ColorPickerActivity
import colorpicker.ui.ColorPickerFragment

/**
 * Callback for a newly picked color. Modes 0 and 1 do the same updates and differ only in the code
 * passed to ScrollRunnable (2 or 5). Any other mode pushes the color into the shared picker view
 * instead of the preview card.
 */
class ColorSelectionHandler(
    private val activity: ColorPickerActivity,
    private val mode: Int
) : (Int) -> Unit {

    override fun invoke(newColor: Int) {
        val activity = this.activity
        when (mode) {
            0 -> {
                activity.binding.pickerDetails.text = activity.formatHexAndAlpha(newColor)
                activity.binding.colorPreview.setCardBackgroundColor(newColor)

                // Overwrites the entry at selectedIndex, so the index must lie within
                // selectedColors or this throws.
                activity.selectedColors[activity.selectedIndex] = newColor
                // More than one color gives a gradient preview. Exactly one restores the plain
                // label and shows a solid preview.
                if (activity.selectedColors.size > 1) {
                    activity.applyGradientPreview(activity.selectedColors)
                } else {
                    activity.binding.colorLabel.text = activity.colorLabel
                    activity.applySolidPreview(activity.selectedColors)
                }

                activity.selectedColorsListAdapter.update(activity.selectedColors, activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 2))
            }

            1 -> {
                activity.binding.pickerDetails.text = activity.formatHexAndAlpha(newColor)
                activity.binding.colorPreview.setCardBackgroundColor(newColor)

                activity.selectedColors[activity.selectedIndex] = newColor
                if (activity.selectedColors.size > 1) {
                    activity.applyGradientPreview(activity.selectedColors)
                } else {
                    activity.binding.colorLabel.text = activity.colorLabel
                    activity.applySolidPreview(activity.selectedColors)
                }

                activity.selectedColorsListAdapter.update(activity.selectedColors, activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 5))
            }

            else -> {
                activity.binding.pickerDetails.text = activity.formatHexAndAlpha(newColor)
                // This mode has no preview card to refresh, so the color is written back to the
                // shared picker view.
                ColorPickerFragment.colorPickerView.setInitialColor(newColor)

                activity.selectedColors[activity.selectedIndex] = newColor
                if (activity.selectedColors.size > 1) {
                    activity.applyGradientPreview(activity.selectedColors)
                } else {
                    activity.binding.colorLabel.text = activity.colorLabel
                    activity.applySolidPreview(activity.selectedColors)
                }

                activity.selectedColorsListAdapter.update(activity.selectedColors, activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 6))
            }
        }
    }

}
