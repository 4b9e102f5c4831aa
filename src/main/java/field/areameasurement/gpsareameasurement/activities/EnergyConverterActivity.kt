/*
 * Builds an energy unit converter screen with the same flow as the distance converter, but with
 * its own unit list, ad placement and modes. It logs an open event, shows a native ad at the top
 * and fills both spinners from R.array.energy_units. It also attaches UnitInputWatcher mode 4 to
 * the input. Info and swap clicks go to EnergyConverterClickListener modes 2 and 1, and a new
 * listener is built per click.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ArrayAdapter
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import ads.AdPosition
import ads.AdType
import app.dialog.AdDialogHolder
import common.AdSizeConfig as ViewHelper
import bindings.EnergyConverterBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class EnergyConverterActivity : BaseActivity() {

    val binding: EnergyConverterBinding by lazy { EnergyConverterBinding.inflate(layoutInflater) }


    companion object { const val INITIAL_INDEX = 0 }
    lateinit var converter: AdDialogHolder
    var unitName: String? = null
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        baseActivity = this
        d_2.X(this)
        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "untCnvrtrEngry_Opn")
        dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_unit_converter)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val appContext = applicationContext as App
        val adManager = appContext.adManager
         // AdSizeConfig is imported under the ViewHelper alias, so ViewHelper(5) is
         // AdSizeConfig(5). The ad uses layout native_ad_7 and sits at the top of
         // native_ad_container.
         adManager?.showNativeAd(this, "NATIVE_ENERGY_CONVERTER", AdType.Native,
            findViewById(R.id.native_ad_container),R.layout.native_ad_7, AdPosition.Top, null, ViewHelper(5))



            binding.backButton.setOnClickListener {finish()}
            binding.infoButton.setOnClickListener {EnergyConverterClickListener(this, 2).onClick(it)}
            binding.swapButton.setOnClickListener {EnergyConverterClickListener(this, 1).onClick(it)}


            binding.fromSpinner.background.setColorFilter(resources.getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP)

        ArrayAdapter.createFromResource(this, R.array.energy_units, android.R.layout.simple_spinner_dropdown_item).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.fromSpinner.adapter = adapter
        }

        binding.toSpinner.background.setColorFilter(resources.getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP)

        // This spinner uses the same unit array as the source spinner, so each index names the
        // same unit on both sides.
        ArrayAdapter.createFromResource(this, R.array.energy_units, android.R.layout.simple_spinner_dropdown_item).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.toSpinner.adapter = adapter
        }

        converter = AdDialogHolder(9, false)
            binding.inputEditText.addTextChangedListener (UnitInputWatcher(this,4))
    }

}
