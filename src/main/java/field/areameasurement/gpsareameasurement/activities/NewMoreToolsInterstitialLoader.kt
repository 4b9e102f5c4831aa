package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.CoroutineScope

// Coroutine block that creates the interstitial for the more-tools screen and starts loading it.
class NewMoreToolsInterstitialLoader(private val activity: NewMoreToolsActivity) :
    suspend (CoroutineScope) -> Unit {
        /**
         * The manager is stored on the activity before loading starts, so code reading
         * activity.interstitialAd gets this same instance.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.interstitialAd = InterstitialManager(
                activity,
                "INTERSTITIAL_NEW_MORE_MEASUREMENT_TOOLS",
                (activity.applicationContext as App).adManager
            )

            // The completion callback is empty, so nothing here reacts to the load result.
            activity.interstitialAd?.loadAd {}
        }
    }
