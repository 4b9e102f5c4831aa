package common

import ads.AdManager
import ads.AdPosition
import ads.InterstitialCallback
import com.google.android.gms.ads.AdSize

/**
 * The listener screens hand to AdManager's native ads when they need no word of the load: it
 * picks the medium-rectangle size and does nothing on the ad's events. kind tells the screens'
 * instances apart.
 */
class AdSizeConfig(val kind: Int) : AdManager.AdSizeSelector, InterstitialCallback {
    override fun getAdSizeForOrientation(gravity: AdPosition): AdSize = AdSize.MEDIUM_RECTANGLE

    override fun onAdClosed(isInterstitialAdShown: Boolean) {}

    override fun onAdShown() {}

    override fun onAdFailed() {}
}
