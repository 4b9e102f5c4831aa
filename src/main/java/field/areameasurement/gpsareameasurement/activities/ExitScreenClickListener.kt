/*
 * Handles a click on the exit screen, with the actionId given at construction choosing what the
 * click does, so one class serves several buttons. Action 0 logs an event and shows the activity's
 * interstitial. Action 1 closes this activity along with the others in its task. Actions 2 and 3
 * only finish the activity, and any other id opens ThanksActivity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import ads.InterstitialManager

class ExitScreenClickListener(val activity: ExitScreenActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionId) {
            0 -> {
                // Records the analytics event
                d_2.c0(FirebaseAnalytics.getInstance(activity), "BakPres_TryFeatur")
                // When the activity holds no interstitial, only the event is logged and the screen
                // stays as it is.
                activity.interstitialAd?.let {
                    InterstitialManager.showAdDefaults(
                        it,
                        false,
                        NavigationCallback(activity, 1),
                    )
                }
                return
            }

            1 -> {
                activity.finish()
                // finishAffinity also finishes the activities beneath this one that share its task
                // affinity.
                activity.finishAffinity()
                return
            }

            2 -> {
                activity.finish()
                return
            }

            3 -> {
                activity.finish()
                return
            }

            else -> {
                val intent = Intent(activity, ThanksActivity::class.java)
                // The Bundle is empty, so ThanksActivity receives no extras.
                intent.putExtras(Bundle())
                activity.startActivity(intent)
                return
            }
        }
    }

}
