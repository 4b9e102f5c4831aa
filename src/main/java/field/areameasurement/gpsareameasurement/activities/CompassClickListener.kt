/*
 * Handles a click on the compass screen by either leaving it or dismissing the activity's dialog,
 * as chosen by kind.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.view.View

// kind 0 leaves the compass screen, any other kind closes its dialog
class CompassClickListener(
    val activity: CompassActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A missing fromShortcut extra counts as false. When it is true, NewMainActivity
                // is started with flags that clear the existing task and start a new one, and the
                // compass then finishes. Otherwise the compass only finishes.
                if (activity.intent.getBooleanExtra("fromShortcut", false)) {
                    activity.startActivity(
                        Intent(activity, NewMainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
            else -> activity.dialog!!.dismiss()
        }
    }
}
