/*
 * When the splash screen is not paused, cancels its timer, sets the ad manager's interstitial
 * counter to its limit and shows the splash interstitial with a NavigationCallback; a paused
 * splash does nothing here.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.AdManager
import ads.InterstitialManager
import field.areameasurement.gpsareameasurement.ads.App

suspend internal fun splashAdTimeoutCoroutine(activity: SplashActivity) {
    if (!activity.paused) {
        activity.splashTimer?.cancel()
        val appInstance: AdManager? = (activity.application as App).adManager
        if (appInstance != null) {
            val adManager1: AdManager? = (activity.application as App).adManager
            appInstance.interstitialCounter = adManager1?.interstitialLimit!!
        }
        activity.interstitialAd?.let { ad ->
            InterstitialManager.showAdDefaults(ad, false, NavigationCallback(activity, 10))
        }
    }
}
