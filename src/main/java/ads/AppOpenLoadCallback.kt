/*
 * Completes a load started by AppOpenAdManager. Both outcomes clear isLoading. Success stores the
 * ad and calls the listener with true, while failure only logs and never calls the listener.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(val manage: AppOpenAdManager, val listener: (Boolean) -> Any?) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manage.isLoading=false
        Log.d("APP_OPEN","ad load failed")
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manage.appOpenAd=ad
        manage.isLoading=false
        listener(true)
        Log.d("APP_OPEN","ad loaded")
    }
}
