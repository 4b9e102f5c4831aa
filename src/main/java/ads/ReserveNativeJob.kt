/*
 * A one-shot suspending load adds a native ad to the presenter's shared reserve list while that
 * list has room. It reports the outcome through onReserved.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one native ad in reserve with nativeId into presenter's items (at most presenter.limit);
 * onReserved hears whether one was kept.
 */
suspend fun ReserveNativeJob(presenter: AdPresenter, nativeId: String, onReserved: (Boolean) -> Unit) {
    // When the reserve is already full, the function returns without loading, and onReserved is
    // never called.
    if (presenter.items.size >= presenter.limit) return
    withContext(Dispatchers.Main) {
        AdLoader.Builder(presenter.context, nativeId)
            .forNativeAd(NativeAd.OnNativeAdLoadedListener { ad ->
                presenter.items.add(ad)
                // adCount goes up on each kept ad and is never lowered here, so it can differ from
                // items.size.
                presenter.adCount++
                onReserved(true)
            })
            .withAdListener(object : AdListener() {
                // A failure only logs and reports false. items and adCount stay unchanged.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    presenter.mainController.logMessage("RESERVE_NATIVE failed: ${loadAdError.message}", AdType.Native)
                    onReserved(false)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
