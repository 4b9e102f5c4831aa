/*
 * Builds the velocity converter screen. It records an analytics event and prepares a transparent
 * loading dialog. It wires the first, second and third buttons to VelocityClickHandler with codes
 * 0, 1 and 2, and fills both spinners from R.array.language_name. It then creates
 * VelocityResult(3) in adapterHolder and attaches UnitInputWatcher kind 7 to the input field. A
 * native ad goes at the top of adContainer when adManager exists. The back key finishes the
 * activity directly.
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
import velocity.VelocityResult
import bindings.VelocityConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class VelocityConverterActivity : BaseActivity() {
    var unitName: String? = null
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    /**
     * Stays null until onCreate runs.
     */
    var adapterHolder: VelocityResult? = null
    /**
     * Inflated on first access, which is the setContentView call. Every later access returns the
     * same binding.
     */
    val binding by lazy { VelocityConverterBinding.inflate(layoutInflater) }
    companion object {
         const val CONSTANT_UNUSED: Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        baseActivity = this
        d_2.X(this)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "untCnvrtrVlcty_Opn")

        var mAdView = findViewById<TextView>(R.id.tv_bannerfitness)
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_loading)
        // A transparent window background leaves only the dialog_loading layout visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)


        // All three buttons share one handler class, and the code passed here decides which action
        // each button runs.
        binding.firstButton.setOnClickListener(VelocityClickHandler(this, 0))

        binding.secondButton.setOnClickListener(VelocityClickHandler(this, 1))

        binding.thirdButton.setOnClickListener(VelocityClickHandler(this, 2))

        // SRC_ATOP tints the spinner background drawable black while keeping its shape.
        binding.fromSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language = ArrayAdapter.createFromResource(this, R.array.language_name, android.R.layout.simple_spinner_dropdown_item)
        language.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.fromSpinner.setAdapter(language)

        binding.toSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language2 = ArrayAdapter.createFromResource(this, R.array.language_name, android.R.layout.simple_spinner_dropdown_item)
        language2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.toSpinner.setAdapter(language2)

        adapterHolder = VelocityResult(3)

        // The watcher gets this activity and kind 7. The volume and weight screens pass 8 and 9.
        binding.inputField.addTextChangedListener(UnitInputWatcher(this, 7))

        // Show ads
        val app = applicationContext as App
        app.adManager?.let {
            it.showNativeAd(
                this,
                "NATIVE_VELOCITY_CONVERTER",
                AdType.Native,
                findViewById<FrameLayout>(R.id.adContainer),
                R.layout.ad_mid,
                AdPosition.Top
            )
        }
    }

    /**
     * The result is false for every key, including back after finish(). The key event is therefore
     * reported as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this@VelocityConverterActivity.finish()
        }
        return false
    }
}
