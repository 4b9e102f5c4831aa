/*
 * Shows the unit converter menu: a back button and eight converter cards, each given a new
 * UnitClickListener with codes 0 to 8. The area and distance cards are gated, because their
 * premium icons stay visible unless SUBSCRIPTION_DONE is true. handleCardClick reads that icon
 * visibility to open either the purchase screen or the converter. The other six codes go through
 * the interstitial in adManager, if set, with a ConverterNavigationListener coded 0 to 5. onCreate
 * also launches an ad-loading lambda, builds a transparent rewarded-watch dialog and requests a
 * collapsible ad.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import ads.AdManager
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import androidx.lifecycle.lifecycleScope
import androidx.work.A_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.UnitConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.launch
import app.ui.ViewHelper

class UnitConverterActivity : BaseActivity() {

    val binding: UnitConverterBinding by lazy {
        UnitConverterBinding.inflate(layoutInflater)
    }

    var dialog: Dialog? = null

    companion object {
        const val ZERO = 0
    }

    /**
     * Null until something assigns it; while it is null, card codes 3 to 8 do nothing.
     */
    var adManager: InterstitialManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        d_2.X(this)

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; onCreate does
        // not wait for it.
        lifecycleScope.launch { UnitConverterAdLoadLambda(this@UnitConverterActivity)() }

        // Icon visibility is the gate state later read by handleCardClick, so it is set here
        // before any card listener is attached.
        if (A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
            binding.distancePremiumIcon.visibility = View.GONE
            binding.areaPremiumIcon.visibility = View.GONE
        } else {
            binding.distancePremiumIcon.visibility = View.VISIBLE
            binding.areaPremiumIcon.visibility = View.VISIBLE
        }
        d_2.c0(FirebaseAnalytics.getInstance(this@UnitConverterActivity), "untConvrtr_Opn")

        // Each click builds a new UnitClickListener carrying that card's code and passes the
        // clicked view to it.
        binding.backButton.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,0).onClick(v)
        }
        binding.areaCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity, 1).onClick(v)
        }
        binding.distanceCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,2).onClick(v)
        }
        binding.temperatureCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,3).onClick(v)
        }
        binding.volumeCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,4).onClick(v)
        }
        binding.speedCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,5).onClick(v)
        }
        binding.timeCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,6).onClick(v)
        }
        binding.pressureCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,7).onClick(v)
        }
        binding.weightCard.setOnClickListener { v: View? ->
            UnitClickListener(this@UnitConverterActivity,8).onClick(v)
        }

        dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_watch_rewarded)
        }
        val window = dialog!!.window
        // The !! calls throw if the dialog or its window is null. The transparent background
        // removes the default window fill behind the dialog layout.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val app = applicationContext as App
        // The collapsible ad goes into nativeAdContainerHuge at the bottom, and the request is
        // made only when the App holds an ad manager.
        app.adManager?.let { manager ->
            AdManager.prepareNativeAdThenDelay(
                manager,
                this,
                "COLLAPSABLE_FAQ",
                AdType.Collapsable,
                findViewById<FrameLayout>(R.id.nativeAdContainerHuge),
                R.layout.native_small_round,
                AdPosition.Bottom,
                null,
                ViewHelper(12),
                448
            )
        }
    }

    /**
     * Maps card codes to screens; codes outside 1 to 8 do nothing. For example, without a
     * subscription the area icon is VISIBLE, so code 1 opens InAppPurchaseActivity. With
     * SUBSCRIPTION_DONE true the icon is GONE, and code 1 opens CalculateAreaActivity. Codes 3 to
     * 8 pass listener codes 0 to 5, so code n gives n − 3.
     */
    fun handleCardClick(i1: Int) {
        when (i1) {
            1 -> {
                if (binding.areaPremiumIcon.visibility == View.VISIBLE) {
                    startActivity(Intent(this@UnitConverterActivity, InAppPurchaseActivity::class.java))
                } else {
                    startActivity(Intent(this@UnitConverterActivity, CalculateAreaActivity::class.java))
                }
                return
            }

            2 -> {
                if (binding.distancePremiumIcon.visibility == View.VISIBLE) {
                    startActivity(Intent(this@UnitConverterActivity, InAppPurchaseActivity::class.java))
                } else {
                    startActivity(Intent(this@UnitConverterActivity, DistanceConverterActivity::class.java))
                }
            }

            3 -> {
                // Navigation is left to ConverterNavigationListener; with adManager null the click
                // is ignored.
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 0)) }
            }

            4 -> {
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 1)) }
            }

            5 -> {
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 2)) }
            }

            6 -> {
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 3)) }
            }

            7 -> {
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 4)) }
            }

            8 -> {
                adManager?.let { InterstitialManager.showAdDefaults(it, false, ConverterNavigationListener(this@UnitConverterActivity, 5)) }
            }
        }
    }

    /**
     * On back, it sets c_2.a to -1 and calls d_2.c0 only when actionTaken is false. A launch from
     * a shortcut first starts NewMainActivity with CLEAR_TASK and NEW_TASK, making it the root of
     * a fresh task, and then this screen finishes. Every key returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            c_2.a = -1
            if (!actionTaken) {
                d_2.c0(FirebaseAnalytics.getInstance(this), "untConvrtrBak_NoActn")
            }
            if (intent.getBooleanExtra("fromShortcut", false)) {
                startActivity(Intent(this, NewMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            finish()
        }
        return false
    }

}
