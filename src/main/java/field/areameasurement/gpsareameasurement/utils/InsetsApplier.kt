/*
 * Hides one fixed set of system bars on every insets pass: a different set for mode 0 than for
 * other modes. It then returns the result of the view's default insets handling.
 */
package field.areameasurement.gpsareameasurement.utils

import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import android.view.View

class InsetsApplier(private val host: WindowInsetsControllerCompat, private val mode: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (mode) {
            0 -> {
                host.hide(7)
                val s = insets
                val barsVisible = s.isVisible(2) || s.isVisible(1)
                ViewCompat.onApplyWindowInsets(v, insets)
            }
            else -> {
                host.hide(2)
                val s = insets
                val barsVisible = s.isVisible(2) || s.isVisible(1)
                ViewCompat.onApplyWindowInsets(v, insets)
            }
        }
    }
}
