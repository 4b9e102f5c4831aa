/*
 * Builds the volume converter screen. It records an analytics event, prepares a transparent
 * loading dialog, and asks adManager for a native ad at the top of adContainer before wiring any
 * controls. The buttons get VolumeClickHandler codes 0 to 2 and the spinners use
 * R.array.volume_name. adapterHolder becomes VolumeConverter(18), and the input field gets
 * UnitInputWatcher kind 8. Back navigation runs through the companion's navigateBack, which
 * reaches the base onBackPressed through a private wrapper.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdPosition
import ads.AdType
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import audio.VolumeConverter
import bindings.VolumeConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class VolumeConverterActivity : BaseActivity() {

    var unitName: String? = null
    lateinit var dialog: Dialog

    /**
     * Stays null until onCreate sets it, just before the input watcher is attached.
     */
    var adapterHolder: VolumeConverter? = null
    /**
     * Inflated on first access in setContentView. The same instance serves the spinners, buttons
     * and input field.
     */
    val binding by lazy { VolumeConverterBinding.inflate(layoutInflater) }
    companion object {
        const val CONSTANT_UNUSED: Int = 0

        // Lets the click handlers run the default back navigation.
        @JvmStatic
        fun navigateBack(activity: VolumeConverterActivity) {
            // The companion is nested in this class, so it may call the private wrapper even
            // though outside code cannot.
            activity.superOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        baseActivity = this
        d_2.X(this)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "untCnvrtrVlum_Opn")
        var mAdView = findViewById<TextView>(R.id.tv_bannerfitness)
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_loading)
        // The transparent window background shows only the dialog_loading content. The !! throws
        // if the dialog has no window.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Show ads
        val app = applicationContext as App
        // The ad is requested before the buttons and spinners are set up. When adManager is null
        // this step is skipped.
        app.adManager?.let {
            it.showNativeAd(
                this,
                "NATIVE_VOLUME_CONVERTER",
                AdType.Native,
                findViewById<FrameLayout>(R.id.adContainer),
                R.layout.native_ad_volume,
                AdPosition.Top
            )
        }

        // Codes 0, 1 and 2 tell the shared VolumeClickHandler which button was pressed.
        binding.firstButton.setOnClickListener(VolumeClickHandler(this, 0))

        binding.secondButton.setOnClickListener(VolumeClickHandler(this, 1))

        binding.thirdButton.setOnClickListener(VolumeClickHandler(this, 2))

        binding.fromSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language = ArrayAdapter.createFromResource(this, R.array.volume_name, android.R.layout.simple_spinner_dropdown_item)
        language.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.fromSpinner.setAdapter(language)

        binding.toSpinner.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        var language2 = ArrayAdapter.createFromResource(this, R.array.volume_name, android.R.layout.simple_spinner_dropdown_item)
        language2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.toSpinner.setAdapter(language2)

        adapterHolder = VolumeConverter(18)

        // Kind 8 separates this watcher from the velocity (7) and weight (9) screens.
        binding.inputField.addTextChangedListener( UnitInputWatcher(this, 8))
    }

    /**
     * super.onBackPressed cannot be called from the companion, so this private method exposes it
     * within the class.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

}
