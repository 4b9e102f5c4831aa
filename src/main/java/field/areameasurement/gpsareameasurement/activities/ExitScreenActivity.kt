/*
 * Runs the exit screen: it inflates the layout, starts loading an exit interstitial, wires the
 * on-screen controls and places a native ad at the bottom. The close button ends the task, and the
 * image view goes back. Both text views end up in handleOptionClick, which passes the tap to
 * ExitScreenClickListener. The "NATIVE_EXIT" preference read and the native ad both go through the
 * app's adManager and are skipped when it is null.
 */
package field.areameasurement.gpsareameasurement.activities

import common.AdSizeConfig
import app.ui.ViewHelper
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import android.os.Bundle
import databinding.ExitScreenBinding as ItemBinding
import com.applovin.impl.adview.TouchConsumingListener
import com.bumptech.glide.d_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class ExitScreenActivity : LocaleBaseActivity() {

    lateinit var bindingWithAds: ItemBinding
    var measurementType: String? = null
    /**
     * Built in onCreate. Its interstitialAd property is non-null only once an ad has loaded, and
     * the click handler checks that before showing.
     */
    lateinit var interstitialAd:InterstitialManager

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application object must be App, or this cast throws before anything is shown.
        val app = applicationContext as App
        app.adManager?.getPreference("NATIVE_EXIT")
        bindingWithAds = ItemBinding.inflate(layoutInflater)
        setContentView(bindingWithAds.root)
        interstitialAd = InterstitialManager(
            context = this,
            adKey = "INTERSTITIAL_EXIT",
            config = (applicationContext as App).adManager,
        )
        // Preload interstitial
        interstitialAd.loadAd(
            isInterstitialLoaded = {
            }
        )
        measurementType = "Distance"
        bindingWithAds.scrollView.setOnTouchListener(TouchConsumingListener(1))
        bindingWithAds.materialButton.setOnClickListener {
            // This ends the activity and also removes its task from the recents list, not just
            // this screen.
            finishAndRemoveTask()
        }
        bindingWithAds.secondTextView.setOnClickListener {
            // The ad is shown only when one is already loaded; otherwise back navigation happens
            // at once rather than waiting for a load.
            if (interstitialAd.interstitialAd != null) {
                interstitialAd.showAd(
                    this, false, object : ads.InterstitialCallback { override fun onAdClosed(isInterstitialAdShown: Boolean) { onBackPressed() }
                        override fun onAdShown() {}
                        override fun onAdFailed() {}

                    }
                )
            }
            else
            {
                onBackPressed()
            }

        }

        bindingWithAds.firstTextView.setOnClickListener {
            handleOptionClick()
        }
        bindingWithAds.imageView.setOnClickListener {
            onBackPressed()
        }

        // Replaces the listener set on this view above
        bindingWithAds.secondTextView.setOnClickListener {
            handleOptionClick()
        }

        // The result of d_2.U picks the full template with AdSizeConfig(5) or the small template
        // with ViewHelper(6); both use the same container, key and bottom position.
        if (d_2.U(this)) {
            app.adManager?.let {
                it.showNativeAd(
                    activity = this,
                    adUnitId = "NATIVE_EXIT",
                    adType = AdType.Native,
                    adContainer = findViewById(R.id.container_layout_2),
                    layoutId = R.layout.ad_template_nativa,
                    adPosition = AdPosition.Bottom,
                    viewHelper = AdSizeConfig(5)
                )
            }
        } else {
            app.adManager?.let {
                it.showNativeAd(
                    activity = this,
                    adUnitId = "NATIVE_EXIT",
                    adType = AdType.Native,
                    adContainer = findViewById(R.id.container_layout_2),
                    layoutId = R.layout.ad_template_nativa_small,
                    adPosition = AdPosition.Bottom,
                    viewHelper = ViewHelper(6)
                )
            }
        }
        d_2.X(this)
    }

    private fun handleOptionClick() {
        // firstTextView is always passed as the clicked view, so taps on either text view reach
        // the listener identically.
        ExitScreenClickListener(this, 0).onClick(bindingWithAds.firstTextView)
    }
}
