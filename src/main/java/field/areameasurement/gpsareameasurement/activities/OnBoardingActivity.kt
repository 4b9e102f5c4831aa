/*
 * Shows the onboarding screen. It logs the open event, loads an interstitial and builds a
 * three-color sentence in the second text view. A tap on first shows the ad and moves on to
 * NewPermissionActivity. The interstitial is created synchronously in onCreate, so the lateinit
 * field is set before any click can read it.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import ads.InterstitialManager
import databinding.OnBoardingBinding as ColorRepository
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class OnBoardingActivity : LocaleBaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var interstitialAd: InterstitialManager

    /**
     * ColorRepository is an import alias for OnBoardingBinding.
     */
    private lateinit var binding: ColorRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ColorRepository.inflate(layoutInflater)
        setContentView(binding.root)
        d_2.X(this)

        d_2.c0(FirebaseAnalytics.getInstance(this), "onbordng_opn")

        interstitialAd = InterstitialManager(
            this@OnBoardingActivity,
            "INTERSTITIAL_ONBOARDING",
            (applicationContext as App).adManager
        ).apply {
            loadAd { }
        }

        // Each of the three parts starts with a space and gets its own color span: accurate and
        // get in black_background, with onbording_title in blue_btn between them.
        val libraryName = " " + getString(R.string.accurate)

        val ss1 = SpannableString(libraryName)
        ss1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_background)),
            0,
            ss1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.second.text = ss1

        val ss2 = SpannableString(" " + getString(R.string.onbording_title))
        ss2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_btn)),
            0,
            ss2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.second.append(ss2)
        binding.second.append(
            SpannableString(
                " " + getString(R.string.get)
            ).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@OnBoardingActivity, R.color.black_background)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })

        // Logged on every creation alongside onbordng_opn, not on the button tap.
        d_2.c0(FirebaseAnalytics.getInstance(this), "onbordng_getStrt")

        binding.first.setOnClickListener {
            d_2.c0(FirebaseAnalytics.getInstance(this), "onbordng_strt")
            c_2.a = -1

            // After 500 ms the ad is requested with an empty callback and NewPermissionActivity
            // starts at once; this activity is not finished here.
            Handler(Looper.getMainLooper()).postDelayed({
                interstitialAd.showAd(false) { _, _, _ -> }
                startActivity(Intent(this@OnBoardingActivity, NewPermissionActivity::class.java))
            }, 500)
        }
    }
}
