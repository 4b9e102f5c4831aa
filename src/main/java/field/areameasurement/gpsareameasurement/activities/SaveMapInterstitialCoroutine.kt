package field.areameasurement.gpsareameasurement.activities

import field.areameasurement.gpsareameasurement.ads.App
import ads.InterstitialManager

internal fun SaveMapInterstitialCoroutine(saveMapActivity: SaveActivityNew) {
    // The interstitial is stored in interstitialAd and loaded at once with an empty callback.
    // applicationContext must be an App, or the cast throws.
    saveMapActivity.interstitialAd = InterstitialManager(
        context = saveMapActivity,
        adKey = "INTERSTITIAL_SAVE_MAP_MEASUREMENTS",
        config = (saveMapActivity.applicationContext as App).adManager
    )
    saveMapActivity.interstitialAd?.loadAd { }
}
