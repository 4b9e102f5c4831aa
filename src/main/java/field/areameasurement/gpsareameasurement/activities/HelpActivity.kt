/*
 * Shows a four-page help pager, logs an analytics event when it opens, and preloads an
 * interstitial ad. The ad key depends on whether the "onFirstTime" extra equals "onFirstTime". The
 * page layouts are stored in a companion-object array, so every instance shares them. The skip and
 * back buttons go to HelpNavListener, and page changes go to PageChangeListener. Back presses
 * routed through the dispatcher are swallowed by an empty callback, so onKeyDown is where the back
 * key closes the screen.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.databinding.ActivityHelpBinding
import com.bumptech.glide.d_2.X as applyWindowInsets
import com.bumptech.glide.logEvent
import ads.InterstitialManager
import pager.PageChangeListener
import android.os.Bundle

class HelpActivity : LocaleBaseActivity() {
    lateinit var binding: ActivityHelpBinding
    var interstitialAd: InterstitialManager? = null
    val slideImages = intArrayOf(
        R.drawable.pointing_hand_blue,
        R.drawable.draw_icon_blue,
        R.drawable.record_screen_icon_blue,
        R.drawable.add_area_icon_blue
    )
    /**
     * Set from the intent extra in onCreate; the first-time ad is chosen only when it equals
     * "onFirstTime".
     */
    var firstTimeFlag: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(this)
        FirebaseAnalytics.getInstance(this).logEvent("setng_hlpOpn")
        // List of layout resources for each screen in the pager
        pageLayouts = intArrayOf(
            R.layout.layout_fragment_help,
            R.layout.layout_fragment_help_two,
            R.layout.help_fragment_screen,
            R.layout.help_fragment_screen_four
        )
        val adapter = PointListAdapter(pageLayouts)
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(PageChangeListener(this, 3))
        // If the extra is absent, toString on null gives "null", so the regular INTERSTITIAL_HELP
        // ad is loaded.
        firstTimeFlag = (intent.getStringExtra("onFirstTime") as String?).toString()

        // interstitial ad
        if (firstTimeFlag == "onFirstTime") {
            val adManager = (applicationContext as App).adManager
            interstitialAd =
                InterstitialManager(this, "INTERSTITIAL_HELP_FIRST_TIME", adManager)
            interstitialAd?.loadAd {}
        } else {
            val adManager = (applicationContext as App).adManager
            interstitialAd = InterstitialManager(this, "INTERSTITIAL_HELP", adManager)
            interstitialAd?.loadAd {}
        }

        binding.skipButton.setOnClickListener(HelpNavListener(this, 0))
        binding.backButton.setOnClickListener(HelpNavListener(this, 1))

        // Handle back press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A "no action" analytics event is logged only when actionTaken is still false as the
            // user leaves.
            if (!actionTaken) {
                FirebaseAnalytics.getInstance(this).logEvent("bakSetngHlp_NoActn")
            }
            finish()
        }
        return false
    }

    companion object {
        /**
         * Shared by all instances and reassigned on every onCreate before the adapter reads it.
         */
        var pageLayouts: IntArray = intArrayOf()
    }
}
