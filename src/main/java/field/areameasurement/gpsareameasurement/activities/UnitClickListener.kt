/*
 * Routes clicks on the unit converter screen by mode. Mode 0 leaves the screen, and every other
 * mode records that an action was taken and opens a converter card. Modes 1 to 7 pass their own
 * number to handleCardClick, and any other value passes 8.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

class UnitClickListener(private val activity: UnitConverterActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                UnitConverterActivity.ZERO
                c_2.a = -1
                // The analytics call is reached only when the screen is left before any card was
                // clicked.
                if (!activity.actionTaken) {
                    val fba = FirebaseAnalytics.getInstance(activity)
                    d_2.c0(fba, "untConvrtrBak_NoActn")
                }
                if (activity.intent.getBooleanExtra("fromShortcut", false)) {
                    // When the launching intent has fromShortcut set to true, NewMainActivity is
                    // started with NEW_TASK and CLEAR_TASK, which clear the task and make it the
                    // root before this activity finishes.
                    activity.startActivity(Intent(activity, NewMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                activity.finish()
            }
            1 -> {
                UnitConverterActivity.ZERO
                // actionTaken is set before handleCardClick, so a later back press skips the
                // no-action analytics call.
                activity.actionTaken = true
                activity.handleCardClick(1)
            }
            2 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(2)
            }
            3 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(3)
            }
            4 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(4)
            }
            5 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(5)
            }
            6 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(6)
            }
            7 -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                activity.handleCardClick(7)
            }
            else -> {
                UnitConverterActivity.ZERO
                activity.actionTaken = true
                // Negative modes and modes of 8 or more all open card 8.
                activity.handleCardClick(8)
            }
        }
    }
}
