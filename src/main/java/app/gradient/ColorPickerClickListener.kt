/*
 * Handles clicks on the gradient editor's controls, with listenerType fixed at construction: 0
 * opens the gradient-type spinner, 1 applies the result, 2 closes, and any other value reads the
 * hex field. Apply and close dereference dialog.listener with !!, so they throw if it is null.
 * Apply and hex handling read dialog.selectedColors and selectedIndex, which the list and picker
 * callbacks keep current.
 */
package app.gradient

import android.graphics.Color
import android.view.View
import android.widget.Toast
import adapter.ColorsAdapter
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment
import model.PickerMode as FillType

class ColorPickerClickListener(
    private val dialog: GradientEditorFragment,
    private val listenerType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (listenerType) {
            0 -> dialog.gradientTypeSpinner.performClick() // Spinner
            1 -> {
                val option = dialog.fillType // Apply
                val activity = dialog.context
                val colorPickerActivity = dialog.listener
                // Only PLAIN and GRADIENT are handled; any other fill type leaves the dialog open
                // with nothing reported.
                when (option) {
                    FillType.PLAIN -> {
                        colorPickerActivity!!.settings.let {
                            it.onColorPicked(dialog.selectedColors[0])
                        }
                        // Mode 0 is Context.MODE_PRIVATE and commit writes synchronously; with a
                        // null context the safe calls skip saving, but the dialog is still
                        // dismissed.
                        val preferences = activity?.getSharedPreferences("custom_color_picker", 0)
                        preferences?.edit()?.putInt("color_code", dialog.selectedColors[0])?.commit()

                        dialog.dismiss()
                    }
                    else -> if (option == FillType.GRADIENT) {
                        // gradientType 0 maps to the linear point, 1 to radial and every other
                        // value to sweep; the first color is still saved as the remembered color.
                        val point = when (dialog.gradientType) {
                            0 -> dialog.customPreview.linearPoint
                            1 -> dialog.customPreview.radialPoint
                            else -> dialog.customPreview.sweepPoint
                        }
                        colorPickerActivity!!.settings.onGradientPicked(dialog.selectedColors, point)
                        val preferences = activity?.getSharedPreferences("custom_color_picker", 0)
                        preferences?.edit()?.putInt("color_code", dialog.selectedColors[0])?.commit()

                        dialog.dismiss()
                    }
                }
            }
            2 -> { // Close
                dialog.listener!!
                dialog.dismiss()
            }
            else -> { // Hex Input
                val binding = dialog.binding
                val hexInput = binding.hexInput.text
                val length = hexInput.length
                val context = dialog.context

                // Only exactly six characters without '#' are tried, and parseColor then needs
                // valid hex digits: "1A2B3C" gives an opaque color, while "GGGGGG" throws into the
                // catch.
                if (length == 6 && !hexInput.contains("#")) {
                    try {
                        val selectedColor = Color.parseColor("#$hexInput")
                        ColorPickerFragment.colorPickerView.setInitialColor(selectedColor)
                        binding.hexInput.clearFocus()
                        // The highlight receives the text as typed, so lowercase input stays
                        // lowercase, unlike the uppercase strings built by %06X in the other
                        // paths.
                        val selectedColorString = "#$hexInput"
                        try {
                            (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).selectColorHex(selectedColorString)
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                        // On a parse failure the picker and swatch highlight revert to the color
                        // at selectedIndex, with alpha masked off.
                        val initialColor = dialog.selectedColors[dialog.selectedIndex]
                        ColorPickerFragment.colorPickerView.setInitialColor(initialColor)
                        val selectedColor = String.format(
                            "#%06X",
                            dialog.selectedColors[dialog.selectedIndex] and 0xFFFFFF
                        )

                        try {
                            (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).selectColorHex(selectedColor)
                        } catch (e2: Exception) {
                        }
                        Toast.makeText(context, "Invalid color code!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A wrong length or a '#', for example "#ABCDEF" or "FFF", reverts the same
                    // way without trying to parse.
                    val initialColor = dialog.selectedColors[dialog.selectedIndex]
                    ColorPickerFragment.colorPickerView.setInitialColor(initialColor)
                    val selectedColor =
                        String.format("#%06X", dialog.selectedColors[dialog.selectedIndex] and 0xFFFFFF)
                    try {
                        (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).selectColorHex(selectedColor)
                    } catch (e3: Exception) {
                    }
                    binding.hexInput.clearFocus()
                    Toast.makeText(context, "Invalid color code!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
