package a1

import android.view.View
import com.custom.colorpicker.temp.ColorPickerViewHorizontal
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of color_picker_fragment (ColorPickerFragment): the colour picker view.
 */
class ColorPickerBinding(val root: View, val colorPickerView: ColorPickerViewHorizontal) {

    companion object {
        /** Binds an inflated color_picker_fragment. */
        @JvmStatic
        fun bind(view: View): ColorPickerBinding =
            ColorPickerBinding(view, view.findViewById(R.id.colorPickerView))
    }
}
