/*
 * Handles full-screen events for an app open ad. Dismissal clears the held ad, resets isShowing,
 * reports true and starts the next load. A failure to show clears the ad and reports false, and
 * showing sets isShowing.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenContentCallback(val manage: AppOpenAdManager, val listener: (Boolean) -> Unit) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manage.appOpenAd= null
        manage.isShowing=false
        listener(true)
        manage.loadAppOpenAd {  }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("APP_OPEN","ad failed")
        manage.appOpenAd= null
        listener(false)
    }

    override fun onAdShowedFullScreenContent() {
        manage.isShowing=true
        Log.d("APP_OPEN","ad showing")
    }
}
