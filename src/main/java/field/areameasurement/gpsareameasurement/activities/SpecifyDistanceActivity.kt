/*
 * Lets the user pick the distance unit. It reads the stored dis_per_unit code and checks the one
 * radio button among nine that matches it. It then attaches SpecifyUnitCheckListener to handle
 * later changes and ActivityClickListener to the back button.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Bundle
import android.widget.RadioButton
import bindings.SpecifyDistanceBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils as PreferencesHelper

class SpecifyDistanceActivity : BaseActivity() {

    val binding: SpecifyDistanceBinding by lazy { SpecifyDistanceBinding.inflate(layoutInflater) }
    /**
     * Holds the stored code once onCreate has run; 9 is only the value before that read.
     */
    var distancePerUnit=9

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        distancePerUnit = PreferencesHelper.getInt(this,
            DEFAULT_VALUE
            ,"dis_per_unit")

        val ids = intArrayOf(
            R.id.rb_ft,
            R.id.rb_ft2,
            R.id.rb_ft2_acre,
            R.id.rd_mile_road,
            R.id.rb_m,
            R.id.rb_dm,
            R.id.rb_dm_acre,
            R.id.rb_km,
            R.id.rb_mile
        )

        for (id in ids) {
            val radioButton = findViewById<RadioButton>(id)

            // Maps the code to a button id; 0 (unset) and unknown codes select rb_m, and a stored
            // 14, for example, checks rd_mile_road and unchecks the other eight.
            val currentValue = when (distancePerUnit) {
                9 -> R.id.rb_m
                10 -> R.id.rb_km
                20 -> R.id.rb_ft
                13 -> R.id.rb_mile
                14 -> R.id.rd_mile_road
                15 -> R.id.rb_ft2_acre
                36 -> R.id.rb_ft2
                37 -> R.id.rb_dm
                38 -> R.id.rb_dm_acre
                else -> R.id.rb_m
            }

            radioButton.isChecked = (id == currentValue)
        }

        binding.backButton.setOnClickListener(ActivityClickListener(this, 7))
        // Attached after the initial checks, so setting them does not invoke the listener.
        binding.distancePerimeterPicker.setOnCheckedChangeListener(SpecifyUnitCheckListener(this,1))

    }

}
