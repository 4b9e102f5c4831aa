/*
 * Builds a ColorPickerDetailsModel from a GradientSettings' options and ten titles, and stores it
 * in ColorPickerHolder.details in place of any earlier value.
 */
package app.colorpicker

import kotlinx.coroutines.CoroutineScope
import app.colorpicker2.AllTitle
import app.colorpicker2.ColorPickerDetailsModel
import helpers.ColorPickerHolder

suspend fun CoroutineScope.saveSettings(settings: GradientSettings) {
    val lstyle = settings.style
    val lindex = settings.index
    // The index is boxed, so the default of -1 is passed on as Integer -1, not as null.
    val jindex = Integer.valueOf(lindex)
    val mshape = settings.shape
    val jenabled = java.lang.Boolean.valueOf(settings.isEnabled)
    val lvisible = settings.isVisible
    val jvisible = lvisible
    ColorPickerHolder.details = ColorPickerDetailsModel(lstyle, jindex, null, mshape, null, null, 2, jenabled, jvisible, AllTitle().apply {
        // The names differ: hint becomes gradientTitle and caption becomes doneTitle, while
        // message, tooltip and footer fill the linear, radial and sweep titles.
        colorPickerTitle = settings.title; colorPalletTitle = settings.subtitle; colorTitle = settings.label; gradientTitle = settings.hint; doneTitle = settings.caption; applyTitle = settings.description; appliedTitle = settings.prompt; linearTitle = settings.message; radialTitle = settings.tooltip; sweepTitle = settings.footer
    })
}
