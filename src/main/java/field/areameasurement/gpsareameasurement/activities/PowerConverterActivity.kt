/*
 * Runs a power unit conversion screen. It logs an open event to Firebase Analytics, prepares a
 * dialog, requests a native ad for the top container, and fills both unit spinners from the same
 * power string array. Clicks and text edits go to listener objects built with this activity and an
 * integer selector, so the conversion work happens outside this class. The binding is inflated
 * lazily the first time it is read, and converterHelper must not be read before onCreate assigns
 * it.
 */
package field.areameasurement.gpsareameasurement.activities

import android.R.layout.simple_spinner_dropdown_item
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.d_2.X
import com.bumptech.glide.c0
import com.google.firebase.analytics.FirebaseAnalytics
import ads.AdPosition
import ads.AdType
import common.AdSizeConfig
import common.ReloadTask
import bindings.PowerConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import app.listeners.ClickDispatcher

class PowerConverterActivity : BaseActivity() {
    var selectedUnit: String? = null
    private var converterDialog: Dialog? = null

    lateinit var converterHelper: ReloadTask
    /**
     * Nothing is inflated until binding is first read; onCreate reads it first in setContentView,
     * which is what creates the views.
     */
    private val lazyBinding: Lazy<PowerConverterBinding> = lazy(ViewBindingFactory(this, 14) as () -> PowerConverterBinding)

    val binding: PowerConverterBinding get() = lazyBinding.value

    /**
     * Back finishes the activity. Every key returns false, so the event is reported as unhandled,
     * and super is never called for any key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) this.finish()
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        baseActivity = this
        X(this)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.c0("untCnvrtrPwr_Opn")

        val remainingTextView = findViewById<TextView>(R.id.remainigTextView1)

        converterDialog = Dialog(this)
        // The dialog gets its layout and a transparent window background here, so only the
        // layout's own drawing shows.
        converterDialog!!.setContentView(R.layout.dialog_power_converter)
        converterDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val app = applicationContext as App
        val adManager = app.adManager

        // The safe call means no ad is requested when the app has no adManager.
        adManager?.showNativeAd(
            activity = this,
            adUnitId = "NATIVE_POWER_CONVERTER",
            adType = AdType.Native,
            adContainer = findViewById<FrameLayout>(R.id.nativeAdContainerTop2),
            layoutId = R.layout.ad_unified_new,
            adPosition = AdPosition.Top,
            viewHelper = AdSizeConfig(9)

        )

        binding.backButton.setOnClickListener(PowerConverterClickListener(this,0))
        binding.clearButton.setOnClickListener(PowerConverterClickListener(this,1))
        binding.convertButton.setOnClickListener(ClickDispatcher(6, this, binding))
        // SRC_ATOP tints only the drawn pixels of the spinner background with the text colour, so
        // its shape stays the same.
        binding.fromUnitSpinner.background.setColorFilter(resources.getColor(R.color.primoryText), PorterDuff.Mode.SRC_ATOP)

        val ad : ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(this, R.array.power_array, simple_spinner_dropdown_item)
        ad.setDropDownViewResource(simple_spinner_dropdown_item)
        binding.fromUnitSpinner.adapter = ad

        val binding1 = binding.toUnitSpinner
        binding1.background.setColorFilter(resources.getColor(R.color.primoryText), PorterDuff.Mode.SRC_ATOP)

        // Each spinner gets its own adapter over the same array, so the two selections stay
        // independent.
        val ad2 : ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(this, R.array.power_array, simple_spinner_dropdown_item)
        ad2.setDropDownViewResource(simple_spinner_dropdown_item)
        binding1.adapter = ad2
        // This sets the lateinit field; reading it before this line throws
        // UninitializedPropertyAccessException.
        converterHelper = ReloadTask(8)


        // Editing the value is handled by a watcher, so input changes are handled separately from
        // the convert button.
        binding.valueInput.addTextChangedListener(UnitInputWatcher(this, 5))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
