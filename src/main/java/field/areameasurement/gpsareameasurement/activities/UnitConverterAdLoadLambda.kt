/*
 * Creates an interstitial manager for the unit converter placement from the app-wide ad manager,
 * stores it on the activity, and starts loading an ad.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import app.colorpicker.GradientActionHandler
import field.areameasurement.gpsareameasurement.ads.App

class UnitConverterAdLoadLambda(val activity: UnitConverterActivity) {
    operator fun invoke() {
        activity.adManager = InterstitialManager(activity,
            "INTERSTITIAL_UNIT_CONVERTER",
            (activity.applicationContext as App).adManager,
        )
        activity.adManager?.loadAd(GradientActionHandler(2))
    }
}
