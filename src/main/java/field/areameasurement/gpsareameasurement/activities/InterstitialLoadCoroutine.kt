/*
 * Creates two separate interstitial managers for the home screen and starts loading both, one
 * stored as interstitialAd and one as exitInterstitialAd, each with the INTERSTITIAL_HOME key and
 * the application's ad manager; the application must be an App or the casts fail.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.AdManager
import ads.InterstitialManager
import app.colorpicker.GradientActionHandler
import field.areameasurement.gpsareameasurement.ads.App

suspend internal fun interstitialLoadCoroutine(activity: NewMainActivity) {
    val adManager: AdManager? = (activity.applicationContext as App).adManager
    activity.interstitialAd = InterstitialManager(activity, "INTERSTITIAL_HOME", adManager)
    activity.interstitialAd?.loadAd(GradientActionHandler(2))

    val adManager2: AdManager? = (activity.applicationContext as App).adManager
    activity.exitInterstitialAd = InterstitialManager(activity, "INTERSTITIAL_HOME", adManager2)
    activity.exitInterstitialAd?.loadAd(GradientActionHandler(2))
}
