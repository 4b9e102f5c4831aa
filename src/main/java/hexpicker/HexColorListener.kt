package hexpicker

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * Receives the colour chosen in the colour dialog (ColorPickerDialog). The dialog reports to its
 * activity as a ColorPickerDialogListener; the dialog id is not needed, so a chosen colour goes
 * on to onColorSelected(colorCode) and a dismissal changes nothing.
 */
interface HexColorListener : ColorPickerDialogListener {
    fun onColorSelected(colorCode: Int)

    override fun onColorSelected(dialogId: Int, color: Int) {
        onColorSelected(color)
    }

    override fun onDialogDismissed(dialogId: Int) {
    }
}
