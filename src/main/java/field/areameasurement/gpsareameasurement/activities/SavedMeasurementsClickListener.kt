/*
 * Click handler for SavedMeasurementsNewActivity, chosen by action code. Code 0 shows the
 * interstitial with an empty result callback. Any other code clears the shared selection, logs
 * unless analytics are disabled, and closes the activity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import com.bumptech.glide.SelectionHolder
import com.bumptech.glide.logEvent
import com.google.firebase.analytics.FirebaseAnalytics

internal class SavedMeasurementsClickListener(private val activity: SavedMeasurementsNewActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
           when(action){
                0->{
                    activity.interstitialManager?.showAd(false) { _, _, _ ->
                        activity.apply { }
                    }
                }else ->{
                    // -1 marks that no item is selected.
                    SelectionHolder.selectedIndex = -1
                    if (!activity.analyticsDisabled) {
                        FirebaseAnalytics.getInstance(activity).logEvent("homSavLstBak_NoActn")
                    }
                    activity.finish() // Close current activity
                }
            }
    }

}
