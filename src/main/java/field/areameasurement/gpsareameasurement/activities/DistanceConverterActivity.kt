/*
 * Sets up a distance unit converter screen. It logs an open event, shows a native ad at the top,
 * fills the source and target spinners from one unit list, and attaches UnitInputWatcher mode 3 to
 * the input field. The view binding is created lazily on first access, which is the setContentView
 * call, so every later binding reference uses that same inflated tree. Info and swap clicks go to
 * DistanceConverterClickListener with modes 2 and 1, and each click builds a fresh listener.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import ads.AdPosition
import ads.AdType
import app.analytics.AnalyticsTracker
import common.AdSizeConfig
import bindings.DistanceConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class DistanceConverterActivity : BaseActivity() {



    val binding: DistanceConverterBinding by lazy { DistanceConverterBinding.inflate(layoutInflater) }

    companion object { const val NO_VALUE = 0 }
    lateinit var converter: AnalyticsTracker
    var unitName: String? = null
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        d_2.X(this)
        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "untCnvrtrDstnc_Opn")
        // Built once; nothing shows it, as infoButton is the convert view. The transparent window
        // background lets the layout's own shape show.
        dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_unit_converter)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        baseActivity = this
        // The cast throws ClassCastException if the application object is not App. A null
        // adManager skips the ad.
        val appContext = applicationContext as App
        val adManager = appContext.adManager
        // The placement key, the native_ad_3 layout, the top position and AdSizeConfig(4) are
        // passed through as given, and the ad is placed into native_ad_container.
        adManager?.showNativeAd(this, "NATIVE_DISTANCE_CONVERTER", AdType.Native, findViewById<FrameLayout>(R.id.native_ad_container),R.layout.native_ad_3, AdPosition.Top, null, AdSizeConfig(4))


        binding.backButton.setOnClickListener {
            finish()
        }
        binding.infoButton.setOnClickListener {
            DistanceConverterClickListener(this, 2).onClick(it)

        }

        binding.swapButton.setOnClickListener {
            DistanceConverterClickListener(this, 1).onClick(it)
        }


        // SRC_ATOP tints only the visible pixels of the spinner background white, so its shape is
        // kept.
        binding.fromSpinner.background.setColorFilter(
            resources.getColor(R.color.color_white),
            PorterDuff.Mode.SRC_ATOP
        )

        ArrayAdapter.createFromResource(
            this,
            R.array.first,
            android.R.layout.simple_spinner_dropdown_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.fromSpinner.adapter = adapter

        }

        binding.toSpinner.background.setColorFilter(
            resources.getColor(R.color.color_white),
            PorterDuff.Mode.SRC_ATOP
        )

        // Both spinners load the same R.array.first list, so each index names the same unit on
        // either side.
        ArrayAdapter.createFromResource(
            this,
            R.array.first,
            android.R.layout.simple_spinner_dropdown_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.toSpinner.adapter = adapter

        }

        converter = AnalyticsTracker()
        binding.inputEditText.addTextChangedListener (UnitInputWatcher(this,3))
    }
    /**
     * Back closes the screen without logging an analytics event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish()
        }
        return false
    }


}
