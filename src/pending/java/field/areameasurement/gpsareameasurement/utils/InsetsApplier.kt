package field.areameasurement.gpsareameasurement.utils

import viewinsets.BarsController
import viewinsets.InsetsListener
import viewinsets.ViewSupport
import viewinsets.WindowInsetsState

import android.view.View

/**
 * Mode 0 passes 7 to hide and every other mode passes 2. In both cases the insets go to the view
 * unchanged and are returned.
 */
class InsetsApplier(private val host: BarsController, private val mode: Int) : InsetsListener {
    override fun onApply(v: View, insets: WindowInsetsState): WindowInsetsState {
        return when (mode) {
            0 -> {
                host.controllerImpl.hide(7)
                val s = insets.insetsImpl
                val barsVisible = s.isVisible(2) || s.isVisible(1)
                ViewSupport.applyInsets(v, insets)
            }
            else -> {
                host.controllerImpl.hide(2)
                val s = insets.insetsImpl
                val barsVisible = s.isVisible(2) || s.isVisible(1)
                ViewSupport.applyInsets(v, insets)
            }
        }
    }
}
