package helpers

import app.colorpicker2.ColorPickerDetailsModel

/**
 * Hands the options of a colour request (GradientSettings) to the picker screen it starts:
 * saveSettings stores them here and ColorPickerSetup reads them when the screen opens.
 */
object ColorPickerHolder {
    @JvmStatic
    var details: ColorPickerDetailsModel? = null
}
