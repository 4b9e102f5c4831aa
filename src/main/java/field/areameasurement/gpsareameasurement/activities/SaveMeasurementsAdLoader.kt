package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import field.areameasurement.gpsareameasurement.ads.App

/**
 * Loads the saved-measurements list's interstitial into the screen's interstitialManager, which
 * the list's back action (SavedMeasurementsClickListener 0) shows. applicationContext must be an
 * App, or the cast throws.
 */
internal class SaveMeasurementsAdLoader(private val activity: SavedMeasurementsNewActivity) {
    fun load() {
        activity.interstitialManager = InterstitialManager(
            context = activity,
            adKey = "INTERSTITIAL_SAVE_MEASUREMENTS_LIST",
            config = (activity.applicationContext as App).adManager
        )
        activity.interstitialManager?.loadAd { }
    }
}
