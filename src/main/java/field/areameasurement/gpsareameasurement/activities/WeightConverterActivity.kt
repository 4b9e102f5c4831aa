/*
 * Builds the weight converter screen. It records an analytics event, then requests a native ad at
 * the top of adContainer, then prepares a transparent loading dialog. Only after those steps does
 * it set baseActivity. The buttons get WeightClickHandler codes 0 to 2 and both spinners list
 * R.array.weight_name. adapterHolder becomes a WeightResult created without arguments, and the
 * input field gets UnitInputWatcher kind 9. The back key finishes the activity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdPosition
import ads.AdType
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import weight.WeightResult
import bindings.WeightConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class WeightConverterActivity : BaseActivity() {

    var unitName: String? = null
    lateinit var dialog: Dialog

    /**
     * Stays null until onCreate creates the WeightResult.
     */
    var adapterHolder: WeightResult? = null
    /**
     * Inflated lazily by the first access in setContentView and reused after that.
     */
    val binding by lazy { WeightConverterBinding.inflate(layoutInflater) }
    companion object {
         const val CONSTANT_UNUSED: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        d_2.X(this)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "untCnvrtrWght_Opn")
        // Show ads
        val app = applicationContext as App
        // When adManager is null no ad is requested and setup carries on.
        app.adManager?.let {
            it.showNativeAd(
                this,
                "NATIVE_WEIGHT_CONVERTER",
                AdType.Native,
                findViewById<FrameLayout>(R.id.adContainer),
                R.layout.native_ad_weight,
                AdPosition.Top
            )
        }
        var mAdView = findViewById<TextView>(R.id.tv_bannerfitness)
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Unlike the velocity and volume screens, baseActivity is set here, after the ad request
        // and dialog setup rather than right after setContentView.
        baseActivity = this

        binding.firstButton.setOnClickListener(WeightClickHandler(this, 0))

        binding.secondButton.setOnClickListener(WeightClickHandler(this, 1))

        // The three buttons share WeightClickHandler and differ only by the code 0, 1 or 2.
        binding.thirdButton.setOnClickListener(WeightClickHandler(this, 2))
        binding.fromSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language = ArrayAdapter.createFromResource(this, R.array.weight_name, android.R.layout.simple_spinner_dropdown_item)
        language.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.fromSpinner.setAdapter(language)

        binding.toSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language2 = ArrayAdapter.createFromResource(this, R.array.weight_name, android.R.layout.simple_spinner_dropdown_item)
        language2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.toSpinner.setAdapter(language2)

        adapterHolder = WeightResult()

        // The watcher receives this activity with kind 9, after adapterHolder has been set.
        binding.inputField.addTextChangedListener(UnitInputWatcher(this, 9))
    }

    /**
     * Returns false for every key, so even a back press that finishes the activity is reported as
     * not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this@WeightConverterActivity.finish()
        }
        return false
    }
}
