/*
 * Routes a click on the theme screen to one of three actions fixed by the mode given at
 * construction. One action goes back. The other two set actionTaken, log an analytics event
 * through d_2.c0 and apply a theme.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics

// mode 0 goes back, mode 1 applies the light theme, any other mode the dark theme
class AppThemeClickListener(
    val activity: AppThemeActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.actionTaken = true
                d_2.c0(
                    FirebaseAnalytics.getInstance(activity),
                    "setngLghtMod_aply"
                )
                activity.applyThemeMode(1)
            }
            else -> {
                activity.actionTaken = true
                d_2.c0(
                    FirebaseAnalytics.getInstance(activity),
                    "setngDarkMod_aply"
                )
                // Only mode 1 passes theme value 1. Every other non-zero mode, such as 5, falls
                // through to value 2.
                activity.applyThemeMode(2)
            }
        }
    }
}
