/*
 * Handles the ad result callback for the splash screen: a failed interstitial is recorded, and
 * consent loading starts if an ad was shown, the screen is not paused and nothing is scheduled
 * yet.
 */
package field.areameasurement.gpsareameasurement.activities

import android.util.Log

class ReserveAdCallback(
    private val activity: SplashActivity
) : (String, Boolean) -> Unit {

    override fun invoke(str: String, isFailure: Boolean) {
        Log.e("TAG", "Reserve Ad CallBack")
        if (str == "Interstitial" && isFailure) {
            activity.adFailed = true
            if (!activity.delayScheduled) {
                if (activity.adShown) {
                    if (!activity.paused) {
                        // Set before the call so that later failures skip it.
                        activity.delayScheduled = true
                        Log.e("TAG", "Reserve Ad Show")
                        activity.loadConsentStatus()
                    }
                }
            }
        }
    }
}
