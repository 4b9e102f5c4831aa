/*
 * Shows the more-tools screen. Four tool tiles each start NewSetActivity after a 500 ms delay,
 * three of them with a tool extra. A native ad is placed at the bottom, and back finishes the
 * screen. interstitialAd is assigned in a coroutine launched in onCreate. Tiles two to four check
 * it for null inside their delayed block and do nothing until it exists, while tile one always
 * navigates. Every tile and the back key reset c_2.a to -1.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.MoreToolsBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.launch

class NewMoreToolsActivity : LocaleBaseActivity() {

    private val binding by lazy { MoreToolsBinding.inflate(layoutInflater) }
    var interstitialAd: InterstitialManager? = null
    /** Set when a tool tile is tapped (MoreToolsClickListener). */
    @JvmField var toolClicked = false

    /**
     * The callback ignores all three arguments and takes no follow-up action, so navigation
     * depends only on each tile's own startActivity.
     */
    fun showInterstitialAd(adDestination: Int) {
        interstitialAd?.showAd(false) { _, _, _ ->
            when (adDestination) {
                DEFAULT_STATE -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setStatusBarColor(getColor(R.color.acv_off_white))
        d_2.X(this)
        lifecycleScope.launch {
            interstitialAd = InterstitialManager(
                this@NewMoreToolsActivity,
                "INTERSTITIAL_NEW_MORE_MEASUREMENT_TOOLS",
                (applicationContext as App).adManager, )
                .apply {
                    loadAd { }
                }
        }

        // Tile one starts NewSetActivity with no tool extra and does not wait for interstitialAd;
        // showInterstitialAd does nothing while that field is null.
        binding.toolOne.setOnClickListener {
            c_2.a = -1
            Handler(Looper.getMainLooper()).postDelayed({
                showInterstitialAd(DEFAULT_STATE)
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMoreToolsActivity), "mre_clck")
                startActivity(Intent(this@NewMoreToolsActivity, NewSetActivity::class.java))
            }, 500)
        }

        // Tool extras run from 1 to 3 for tiles two to four. The ad is requested and the activity
        // started in the same posted block, so the new screen opens without waiting for the ad.
        binding.toolTwo.setOnClickListener {
            c_2.a = -1
            Handler(Looper.getMainLooper()).postDelayed({
                if (interstitialAd != null) {
                    showInterstitialAd(DEFAULT_STATE)
                    d_2.c0(FirebaseAnalytics.getInstance(this@NewMoreToolsActivity), "mre_clck")
                    startActivity(
                        Intent(
                            this@NewMoreToolsActivity,
                            NewSetActivity::class.java
                        ).putExtra("tool", 1)
                    )
                }
            }, 500)
        }

        binding.toolThree.setOnClickListener {
            c_2.a = -1
            Handler(Looper.getMainLooper()).postDelayed({
                if (interstitialAd != null) {
                    showInterstitialAd(DEFAULT_STATE)
                    d_2.c0(FirebaseAnalytics.getInstance(this@NewMoreToolsActivity), "mre_clck")
                    startActivity(Intent(this@NewMoreToolsActivity, NewSetActivity::class.java).putExtra("tool", 2))
                }
            }, 500)
        }

        binding.toolFour.setOnClickListener {
            c_2.a = -1
            Handler(Looper.getMainLooper()).postDelayed({
                if (interstitialAd != null) {
                    showInterstitialAd(DEFAULT_STATE)
                    d_2.c0(FirebaseAnalytics.getInstance(this@NewMoreToolsActivity), "mre_clck")
                    startActivity(Intent(this@NewMoreToolsActivity, NewSetActivity::class.java).putExtra("tool", 3))
                }
            }, 500)
        }
        d_2.U(this)
        // The Boolean from d_2.U picks the layout: ad_unified_square_new when true,
        // ad_unified_small_new when false. All other native ad settings are the same, and no ad is
        // requested when the app has no adManager.
        if (d_2.U(this)) {
            (applicationContext as App).adManager
                ?.let {
                    AdManager.showNativeAd(
                        adManager = it,
                        context = this@NewMoreToolsActivity,
                        adConfigId = "NATIVE_NEW_MORE_MEASUREMENT_TOOLS",
                        adType = AdType.Native,
                        adContainer = findViewById<FrameLayout>(R.id.ad_view),
                        layout = R.layout.ad_unified_square_new,
                        adPosition = AdPosition.Bottom,
                        containerName = "bottom",
                        adStateListener = {}
                    )
                }

        } else {
            (applicationContext as App).adManager
                ?.let {
                    AdManager.showNativeAd(
                        adManager = it,
                        context = this@NewMoreToolsActivity,
                        adConfigId = "NATIVE_NEW_MORE_MEASUREMENT_TOOLS",
                        adType = AdType.Native,
                        adContainer = findViewById<FrameLayout>(R.id.ad_view),
                        layout = R.layout.ad_unified_small_new,
                        adPosition = AdPosition.Bottom,
                        containerName = "bottom",
                        adStateListener = {}
                    )
                }

        }
    }

    /**
     * Back resets c_2.a and finishes without calling super. false is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            c_2.a = -1
            finish()
        }
        return false
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
