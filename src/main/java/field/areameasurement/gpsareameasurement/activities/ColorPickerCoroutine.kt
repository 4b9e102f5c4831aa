/*
 * Makes the color picker's first view visible, then yields so other coroutines can run before the
 * first layout is read.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import app.colorpicker.GradientSettings
import com.custom.colorpicker.ColorPickerActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ColorPickerCoroutine(private val picker: GradientSettings) {

    suspend fun invoke() {
        ColorPickerActivity.firstView?.visibility = View.VISIBLE
        kotlinx.coroutines.yield()
        val layout = ColorPickerActivity.firstLayout
    }

}
