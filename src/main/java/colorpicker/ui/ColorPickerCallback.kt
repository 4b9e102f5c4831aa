package colorpicker.ui

import colors.ColorObserver

/**
 * Passes each colour of the picker view on to the fragment's onColorSelected.
 */
class ColorPickerCallback(private val fragment: ColorPickerFragment) : ColorObserver {
    override fun onColorChanged(color: Int, fromUser: Boolean, propagate: Boolean) {
        if (propagate) fragment.onColorSelected(color)
    }
}
