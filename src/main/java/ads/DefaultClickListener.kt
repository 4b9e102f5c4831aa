/*
 * A coroutine body builds one native ad loader for the presenter's ad id and steers its result
 * into a single frame. On success it inflates layoutId, lets the presenter fill the view, swaps
 * the view in and records the key. On failure it clears the frame and logs under the Native
 * category. The callback hears once, at either end.
 */
package ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Native ad load of AdPresenter (run as a coroutine body): a loaded ad is shown in frame with the
 * layout layoutId; a failed load empties and hides the frame. The callback hears of either.
 */
class DefaultClickListener(
    private val presenter: AdPresenter,
    private val showAdText: String,
    private val showAdBg: String,
    private val layoutId: Int,
    private val frame: FrameLayout,
    private val callback: InterstitialCallback?,
    private val tag: String,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is built and started on the main dispatcher whatever the caller's dispatcher
        // is; the scope argument is not used.
        withContext(Dispatchers.Main) {
            val loader = AdLoader.Builder(presenter.context, presenter.adModel.adId)
                .forNativeAd(NativeAd.OnNativeAdLoadedListener { ad -> show(ad) })
                .withAdListener(object : AdListener() {
                    // A failed load empties and hides the frame, so neither a placeholder nor an
                    // earlier ad stays on screen. The message is prefixed with the key.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        frame.removeAllViews()
                        frame.visibility = View.GONE
                        presenter.mainController.logMessage("$key Native failed: ${loadAdError.message}", AdType.Native)
                        callback?.onAdFailed()
                    }
                })
                .build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }

    private fun show(ad: NativeAd) {
        // The view is inflated without a parent. The root of layoutId must be a NativeAdView, or
        // the cast throws ClassCastException.
        val adView = LayoutInflater.from(presenter.context).inflate(layoutId, null) as NativeAdView
        presenter.populateNativeAd(ad, adView)
        // Any placeholder or earlier ad is removed before the new view is added, so the frame
        // holds one child.
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
        // The key is recorded as tracked only after the ad is visible.
        AdPresenter.updateTrackedKey(presenter, key)
        callback?.onAdShown()
    }
}
