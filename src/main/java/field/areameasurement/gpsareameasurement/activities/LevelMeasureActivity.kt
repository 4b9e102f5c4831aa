/*
 * Shows the level-measurement menu. onCreate inflates the view binding, calls c0 with the
 * screen-open string, loads an interstitial, wires three buttons to LevelMeasureClickListener
 * modes 0 to 2 and requests a collapsible native ad at the bottom. Back finishes the activity,
 * calling c0 first only while the inherited isActionTaken flag is still false.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Bundle
import android.view.KeyEvent
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import com.bumptech.glide.d_2.X
import com.bumptech.glide.c0
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.LevelMeasureBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class LevelMeasureActivity : LocaleBaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, and the same
     * instance is reused for every button wired below.
     */
    val binding by lazy { LevelMeasureBinding.inflate(layoutInflater) }
    lateinit var interstitialAd: InterstitialManager

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        X(this)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LevelMeasureActivity)
        mFirebaseAnalytics.c0(
            "othrTolLvlMesur_Opn",
        )

        interstitialAd = InterstitialManager(
            this,
            "INTERSTITIAL_LEVEL_MEASUREMENT",
            (applicationContext as App).adManager
        )
        // Loaded with an empty completion callback; nothing in this class shows it.
        interstitialAd.loadAd { }

        // Each button gets its own listener instance, told apart only by the mode number 0, 1 or
        // 2.
        binding.firstButton.setOnClickListener(
            LevelMeasureClickListener(
                this,
                0
            )
        )

        binding.secondButton.setOnClickListener(
            LevelMeasureClickListener(
                this,
                1
            )
        )

        binding.thirdButton.setOnClickListener(
            LevelMeasureClickListener(
                this,
                2
            )
        )


        (applicationContext as App).adManager?.showNativeAd(
            activity = this,
            adUnitId = "COLLAPSABLE_LEVEL_MEASUREMENT",
            adContainer = binding.adContainer,
            adType = AdType.Collapsable,
            layoutId = R.layout.native_collapsable_ad,
            adPosition = AdPosition.Bottom
        )


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isActionTaken) {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LevelMeasureActivity)
                mFirebaseAnalytics.c0(
                    "othrTolLvlMesurBak_NoActn",
                )
            }
            finish()
        }
        // Returned for every key, including back after finish(), so no key event is reported as
        // consumed.
        return false
    }
}
