/*
 * Receives the result of a request issued by loadAd, stores or clears the manager's ad, passes
 * true or false to onLoaded and manages retryCount. A failure may schedule another loadAd with the
 * same onLoaded, so that callback can fire several times for one original request.
 */
package ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

internal class InterstitialLoadListener(
    private val manager: InterstitialManager,
    private val onLoaded: (Boolean) -> Any?
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        manager.interstitialAd = null
        onLoaded(false)

        // loadAd raises retryCount for each request and success resets it to 0, so with maxRetries
        // 3 at most three requests run back to back, 2000 ms apart.
        if (manager.retryEnabled && manager.retryCount < manager.maxRetries) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ manager.loadAd(onLoaded) }, 2000)
        }
        manager.config?.let {
            if (it.debugLogging) Logger(manager.context, Log.DEBUG).e(
                manager.adKey + " Load Failed: " + loadAdError.message,
                AdType.Interstitial
            )
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        manager.interstitialAd = ad
        onLoaded(true)
        manager.retryCount = 0
        manager.config?.let {
            if (it.debugLogging) Logger(manager.context, Log.DEBUG).e(
                manager.adKey + " Ad Loaded!",
                AdType.Interstitial
            )
        }
    }
}
