/*
 * Runs on a main-dispatcher coroutine, so the view lookup and ad calls happen on the UI thread. It
 * stores a new InterstitialManager for the area tools placement in interstitialAd and starts
 * loading it with an empty callback. The app's adManager then fills ad_container with a native ad
 * at the bottom position.
 */
package field.areameasurement.gpsareameasurement.activities

import android.widget.FrameLayout
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import com.bumptech.glide.d_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the interstitial and the native ad of the area measurement tools screen.
fun SelectMapToolTypeActivity.LoadAdCoroutine() {
    CoroutineScope(Dispatchers.Main).launch {
        val app = (applicationContext as App)
        // Each call replaces interstitialAd with a fresh manager. Anything still holding the old
        // instance keeps the old one.
        interstitialAd = InterstitialManager(this@LoadAdCoroutine, "INTERSTITIAL_AREA_MEASUREMENT_TOOLS", app.adManager)
        interstitialAd?.loadAd {  }

        // Show ads
        (applicationContext as App).adManager?.let {
            // The dark ad layout is used when d_2.U returns true for this activity. When adManager
            // is null no native ad is requested.
            it.showNativeAd(
                this@LoadAdCoroutine,
                "NATIVE_AREA_MEASUREMENT_TOOLS",
                AdType.Native,
                findViewById<FrameLayout>(R.id.ad_container),
                if (d_2.U(this@LoadAdCoroutine)) R.layout.ad_area_measurement_tools_dark else R.layout.ad_area_measurement_tools,
                AdPosition.Bottom
            )
        }
    }
}
