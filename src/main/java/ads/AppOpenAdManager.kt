/*
 * Tracks at most one app open ad. Context and adUnitId must be set before loadAppOpenAd runs. A
 * load is skipped while another is in flight or an ad is already held, and AppOpenLoadCallback
 * later clears isLoading and stores the ad.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager{
    lateinit var context: Context
    lateinit var adUnitId: String
    var isShowing = false
    var isLoading = false
    var appOpenAd: AppOpenAd? = null
    fun loadAppOpenAd(listener: (Boolean) -> Any?) {
        if (this.isLoading || appOpenAd != null) return
        this.isLoading = true
        val request = AdRequest.Builder()
            .build()
        try {
            AppOpenAd.load(
                context,
                adUnitId,
                request,
                AppOpenLoadCallback(this, listener)
            )
        } catch (e: Exception) {
            // The flag is cleared here so a later call can retry after a synchronous failure.
            this.isLoading = false
            Log.d("APP_OPEN", "Exception" + e.message)
        }
    }
}
