package showcase

import android.app.Activity
import android.app.AlertDialog
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import field.areameasurement.gpsareameasurement.activities.MapActionHandler2
import java.lang.ref.WeakReference

/**
 * One step of the map screen's tour: the title and subtitle shown beside targetView. When the step
 * is closed, the listener's step follows (showShowcase) and it records the tour as seen
 * (saveShowcaseShown).
 */
class ShowcaseBuilder(private val activity: Activity) {
    var title: String? = null
    var subtitle: String? = null
    var textColor: Int = 0
    var textSize: Int = 15
    var listener: MapActionHandler2? = null
    var targetView: WeakReference<View>? = null

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val message = SpannableString(subtitle ?: "")
        message.setSpan(ForegroundColorSpan(textColor), 0, message.length, 0)
        message.setSpan(AbsoluteSizeSpan(textSize, true), 0, message.length, 0)
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnDismissListener {
            listener?.showShowcase()
            listener?.saveShowcaseShown()
        }
        // placed under the target when it is on screen
        val target = targetView?.get()
        if (target != null && target.isShown) {
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            dialog.window?.attributes = dialog.window?.attributes?.also {
                it.gravity = Gravity.TOP
                it.y = location[1] + target.height
            }
        }
        dialog.show()
    }
}
