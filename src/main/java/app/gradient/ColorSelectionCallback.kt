/*
 * Applies a color chosen in a picker or a color list to the editor's current slot, with
 * callbackType choosing the variant. Every branch writes the color into selectedColors at
 * selectedIndex, refreshes the hex field and redraws the gradient or solid preview. It then
 * updates the list adapter and posts a deferred refresh. Branches 0 and 1 do the same work apart
 * from the runnable code; the last branch moves the picker wheel instead of the preview card.
 */
package app.gradient

import android.util.Log
import colorpicker.ui.ColorPickerFragment

class ColorSelectionCallback(
    private val dialog: GradientEditorFragment,
    private val callbackType: Int
) : Function1<Int, Unit> {

    override fun invoke(selectedColor: Int) {
        when (callbackType) {
            0 -> { // Case 0: ColorPickerFragment
                Log.d("M_Color_Adapter", "ColorPickerFragment in Activity")
                Log.d("M_Color_Adapter", "Color $selectedColor")

                dialog.binding.hexInput.setText(dialog.updateAlphaAndGetHex(selectedColor))
                dialog.binding.cardPreview.setCardBackgroundColor(selectedColor)
                // This replaces the entry in place, so selectedIndex must be within the list; -1
                // or a stale index throws IndexOutOfBoundsException.
                dialog.selectedColors[dialog.selectedIndex] = selectedColor

                // Two or more colors render as a gradient; a single color shows the solid view
                // under the title "Color".
                if (dialog.selectedColors.size > 1) {
                    dialog.showGradient(dialog.selectedColors)
                } else {
                    dialog.binding.titleText.text = "Color"
                    dialog.showSolidColor(dialog.selectedColors)
                }
                dialog.selectedColorsListAdapter.updateColors(dialog.selectedColors, dialog.selectedIndex)
                dialog.binding.selectedRecyclerView.post(NotifyAdapterRunnable(this.dialog, 3))
            }
            1 -> { // Case 1: Another ColorPickerFragment
                Log.d("M_Color_Adapter", "ColorPickerFragment in Activity")
                Log.d("M_Color_Adapter", "Color $selectedColor")

                dialog.binding.hexInput.setText(dialog.updateAlphaAndGetHex(selectedColor))
                dialog.binding.cardPreview.setCardBackgroundColor(selectedColor)
                dialog.selectedColors[dialog.selectedIndex] = selectedColor

                if (dialog.selectedColors.size > 1) {
                    dialog.showGradient(dialog.selectedColors)
                } else {
                    dialog.binding.titleText.text = "Color"
                    dialog.showSolidColor(dialog.selectedColors)
                }
                dialog.selectedColorsListAdapter.updateColors(dialog.selectedColors, dialog.selectedIndex)
                // The codes 3, 5 and 6 given to NotifyAdapterRunnable all lead to the same
                // refresh.
                dialog.binding.selectedRecyclerView.post(NotifyAdapterRunnable(this.dialog, 5))
            }
            else -> { // Case 2: ColorsFragment
                Log.d("M_Color_Adapter", "ColorsFragment in Activity")
                Log.d("M_Color_Adapter", "Color $selectedColor")

                dialog.binding.hexInput.setText(dialog.updateAlphaAndGetHex(selectedColor))
                // A color from the list is pushed to the picker wheel so both controls show the
                // same value.
                ColorPickerFragment.colorPickerView.setInitialColor(selectedColor)
                dialog.selectedColors[dialog.selectedIndex] = selectedColor

                if (dialog.selectedColors.size > 1) {
                    dialog.showGradient(dialog.selectedColors)
                } else {
                    dialog.binding.titleText.text = "Color"
                    dialog.showSolidColor(dialog.selectedColors)
                }
                dialog.selectedColorsListAdapter.updateColors(dialog.selectedColors, dialog.selectedIndex)
                dialog.binding.selectedRecyclerView.post(NotifyAdapterRunnable(this.dialog, 6))
            }
        }
    }
}
