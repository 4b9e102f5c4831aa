/*
 * Keeps the activity's state and views in line with a color chosen elsewhere: each call writes the
 * color into the activity's selected list at its current index, redraws the preview and refreshes
 * the list adapter. The callApi given at construction picks one of three branches. Every branch
 * edits activity.selectedColors in place and then queues a NotifyAdapterRunnable. Branches 0 and 1
 * also paint the preview card. Any other value instead pushes the color back into the shared
 * picker view.
 */
package app.colorpicker

import android.util.Log
import com.custom.colorpicker.MyActivity
import colorpicker.ui.ColorPickerFragment

private const val TAG = "M_Color_Adapter"

/**
 * Used as a plain (Int) -> Unit function, so the caller only passes the new ARGB color and never
 * sees the callApi split.
 */
class ColorChangeCallback(val activity: MyActivity, val callApi: Int) : (Int) -> Unit {
    override fun invoke(color: Int) {
        when(callApi) {
            1 -> {
                Log.d(TAG,"ColorPickerFragment in Activity")
                Log.d(TAG,"Color $color")
                // The hex text comes from the activity's own formatter, so the input field shows
                // the same format the user types into.
                val hexString: String = activity.formatColorHex(color)
                activity.binding.hexInput.setText(hexString)
                // Update preview card
                activity.binding.colorPreviewCard.setCardBackgroundColor(color)

                // Update selected colors list
                activity.selectedColors[activity.selectedIndex] = color

                // Show gradient preview only with more than 1 color
                if (activity.selectedColors.size > 1) {
                    // For multiple colors, show gradient
                    activity.showGradientPreview(activity.selectedColors)
                } else {
                    // With one color left there is no gradient to show, so the label is reset and
                    // the solid preview is used.
                    activity.binding.colorLabel.setText("Color")
                    activity.showSolidPreview(activity.selectedColors)
                }
                // Update adapter
                activity.selectedColorsListAdapter.updateColors(activity.selectedColors,activity.selectedIndex)
                // The adapter refresh is posted to the recycler rather than run here, so it runs
                // after this callback returns. The code 6 only picks a branch inside
                // NotifyAdapterRunnable.
                activity.binding.selectedColorsRecycler.post(
                        NotifyAdapterRunnable(activity,6)
                )
            }
            0 -> {
                // This does the same work as branch 1 without the debug logging, and posts code 4.
                activity.binding.hexInput.setText(activity.formatColorHex(color))
                // Update preview card
                activity.binding.colorPreviewCard.setCardBackgroundColor(color)

                // Update selected colors list
                activity.selectedColors[activity.selectedIndex] = color

                // Show gradient preview only with more than 1 color
                if (activity.selectedColors.size > 1) {
                    // For multiple colors, show gradient
                    activity.showGradientPreview(activity.selectedColors)
                } else {
                    activity.binding.colorLabel.setText("Color")
                    activity.showSolidPreview(activity.selectedColors)
                }
                // Update adapter
                activity.selectedColorsListAdapter.updateColors(activity.selectedColors,activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(
                        NotifyAdapterRunnable(activity,4)
                )
            }
            else -> {
                // Any callApi other than 0 or 1 lands here. It sets the picker view's color
                // instead of the preview card, so the picker follows a color picked from the list.
                Log.d(TAG,"ColorsFragment in Activity")
                Log.d(TAG,"Color $color")
                val hexString = activity.formatColorHex(color)
                activity.binding.hexInput.setText(hexString)
                // Update color picker
                ColorPickerFragment.colorPickerView.setInitialColor(color)
                // Update selected colors list
                activity.selectedColors[activity.selectedIndex] = color
                // Show gradient preview only with more than 1 color
                if (activity.selectedColors.size > 1) {
                    // For multiple colors, show gradient
                    activity.showGradientPreview(activity.selectedColors)
                } else {
                    activity.binding.colorLabel.setText("Color")
                    activity.showSolidPreview(activity.selectedColors)
                }
                // Update adapter
                activity.selectedColorsListAdapter.updateColors(activity.selectedColors,activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(
                        NotifyAdapterRunnable(activity,5)
                )
            }
        }
    }
}
