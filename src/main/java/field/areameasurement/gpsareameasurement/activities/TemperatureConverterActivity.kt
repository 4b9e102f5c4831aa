/*
 * Builds the temperature conversion screen in onCreate. It sets the layout, creates a
 * transparent-background dialog from the rewarded-watch layout, and requests a native ad when the
 * App holds an ad manager. The back, swap and reset buttons go to TemperatureClickHandler with
 * codes 0, 1 and 2. Both unit spinners are tinted and filled from the same TempArray resource. The
 * input field is then watched by UnitInputWatcher with code 6, after the TemperatureHelper has
 * been created. The dialog, unit name and helper are public mutable fields that start as null.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import ads.AdManager
import ads.AdPosition
import ads.AdType
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.TemperatureConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import helpers.TemperatureHelper
import app.ui.ViewHelper as NativeViewCallback

class TemperatureConverterActivity : BaseActivity() {

    val binding: TemperatureConverterBinding by lazy {
        TemperatureConverterBinding.inflate(layoutInflater)
    }

    /**
     * Null until onCreate builds it.
     */
    var dialog: Dialog? = null
    var unitName: String? = null

    var temperatureHelper: TemperatureHelper? = null



    companion object {
        const val ZERO = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.baseActivity = this
        d_2.X(this)
        d_2.c0(FirebaseAnalytics.getInstance(this), "untCnvrtrTmpratur_Opn")

        dialog =
            Dialog(this@TemperatureConverterActivity).apply {
                setContentView(R.layout.dialog_watch_rewarded)
            }
        // The !! calls throw if the dialog or its window is null. The transparent background
        // removes the default window fill behind the dialog layout.
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val app = applicationContext as App
        app.adManager?.let { manager ->
            AdManager.prepareNativeAdThenDelay(
                manager,
                this,
                "NATIVE_TEMPERATURE_CONVERTER",
                AdType.Native,
                findViewById<FrameLayout>(R.id.nativeAdContainerBig),
                R.layout.native_small_small,
                AdPosition.Top,
                null,
                NativeViewCallback(11),
                448
            )
        }
        // The handler code picks the action: 0 for back, 1 for swap, 2 for reset.
        binding.backButton.setOnClickListener(TemperatureClickHandler(this, 0))
        binding.swapButton.setOnClickListener(TemperatureClickHandler(this, 1))
        binding.resetButton.setOnClickListener(TemperatureClickHandler(this, 2))
        // SRC_ATOP draws txt_clr only where the spinner background is already drawn, which keeps
        // its shape.
        binding.spinnerFrom.background.setColorFilter(
            this.resources.getColor(R.color.txt_clr),
            PorterDuff.Mode.SRC_ATOP
        )
        // Each spinner gets its own adapter over the same array, so both list the same units at
        // the same positions.
        val adapterFram = ArrayAdapter.createFromResource(
            this@TemperatureConverterActivity,
            R.array.TempArray,
            android.R.layout.simple_spinner_dropdown_item
        )
        adapterFram.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerFrom.setAdapter(adapterFram)

        binding.spinnerTo.background.setColorFilter(
            this.resources.getColor(R.color.txt_clr),
            PorterDuff.Mode.SRC_ATOP
        )
        val adapterFramTo = ArrayAdapter.createFromResource(
            this@TemperatureConverterActivity,
            R.array.TempArray,
            android.R.layout.simple_spinner_dropdown_item
        )
        adapterFramTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerTo.setAdapter(adapterFramTo)

        // The helper is assigned before the text watcher is attached, so it exists before any
        // input change is delivered.
        temperatureHelper = TemperatureHelper()
        binding.etInput.addTextChangedListener(UnitInputWatcher(this, 6))
    }
}
