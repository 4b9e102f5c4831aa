/*
 * Builds the area unit-conversion screen. onCreate inflates the binding, hands a string to c0 on
 * the FirebaseAnalytics instance, prepares a dialog with a transparent window, and asks the
 * application's ad manager for a medium-rectangle native ad at the top. It then wires the three
 * unit labels, the two unit spinners and the length field. Listeners reach shared state through
 * the public fields dialog, areaCalculator and unitName. The spinners share one string-array
 * resource but each gets its own adapter, so their selections stay independent.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.AdManager
import ads.AdPosition
import ads.AdType
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import calculator.AreaResult
import com.bumptech.glide.d_2.X
import com.bumptech.glide.c0
import com.google.android.gms.ads.AdSize
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.CalculateAreaBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class CalculateAreaActivity : BaseActivity() {
    val binding by lazy { CalculateAreaBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate creates it near its end; this class never assigns unitName.
     */
    var areaCalculator: AreaResult? = null
    var unitName: String? = null
    /**
     * Reading this lateinit field before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        X(this)
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.c0("UntCnvtrArea_Opn")
        dialog = Dialog(this)

        dialog.setContentView(R.layout.dialog_calculate)
        // The !! throws if the dialog has no window; the transparent background replaces the
        // default dialog frame colour.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        baseActivity = this@CalculateAreaActivity

        // The cast throws ClassCastException if the application object is not App; a null
        // adManager skips the ad request through the safe call.
        val adManager = (applicationContext as App).adManager
        adManager?.showNativeAd(
            this@CalculateAreaActivity,
            "NATIVE_AREA_CONVERTER",
            AdType.Native,
            findViewById<FrameLayout>(R.id.nativePlaceholder),
            R.layout.admob_careator_height,
            AdPosition.Top,
            null,
            object : AdManager.AdSizeSelector {
                // The requested position is ignored, so every placement gets a 300x250 medium
                // rectangle.
                override fun getAdSizeForOrientation(gravity: AdPosition): AdSize {
                    return AdSize.MEDIUM_RECTANGLE
                }
            })

        // The three labels share one listener class and are told apart only by the index 0, 1 or
        // 2.
        binding.txtSquareFoot.setOnClickListener(ActionClickListener2(this, 0))
        binding.txtSquareYard.setOnClickListener(ActionClickListener2(this, 1))
        binding.txtSquareMeter.setOnClickListener(ActionClickListener2(this, 2))
        val color = resources.getColor(R.color.rd_dark_green)
        // SRC_ATOP tints only the opaque pixels of the spinner background with the dark green.
        binding.spinnerA1.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val adapter1 = ArrayAdapter.createFromResource(
            this,
            R.array.unitidArrayValues1,
            R.layout.country_spinner_item
        )
        binding.spinnerA1.adapter = adapter1

        binding.spinnerA2.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val adapter2 = ArrayAdapter.createFromResource(
            this,
            R.array.unitidArrayValues1,
            R.layout.country_spinner_item
        )
        binding.spinnerA2.adapter = adapter2
        areaCalculator = AreaResult(8)


        // Attached after areaCalculator is set, so any text change the watcher sees comes after
        // that field exists.
        binding.edLength.addTextChangedListener(UnitInputWatcher(this, 0))
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
