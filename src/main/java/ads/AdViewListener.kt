package ads

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Banner listener of AdPresenter: a loaded banner replaces the placeholder in frame; a failed one
 * empties and hides the frame. The callback hears of either.
 */
class AdViewListener(
    private val adView: AdView,
    private val frame: FrameLayout,
    private val tag: String,
    private val presenter: AdPresenter,
    private val key: String,
    private val callback: InterstitialCallback?
) : AdListener() {
    override fun onAdLoaded() {
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
        AdPresenter.updateTrackedKey(presenter, key)
        callback?.onAdShown()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        frame.removeAllViews()
        frame.visibility = View.GONE
        presenter.mainController.logMessage("$key Banner failed: ${loadAdError.message}", AdType.Banner)
        callback?.onAdFailed()
    }
}
