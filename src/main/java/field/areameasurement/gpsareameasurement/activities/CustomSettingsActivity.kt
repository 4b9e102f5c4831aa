/*
 * Settings screen with two switches bound to boolean preferences. Each switch gets a
 * CheckedChangeListener with index 0 or 1. Both switches are found lazily by id, so their first
 * .value access must come after setContentView.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.d_2.X
import base.ActivityContextWrapper
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class CustomSettingsActivity : ActivityContextWrapper() {
    /**
     * Each lookup runs on the first .value access, which here happens after setContentView, so the
     * views exist by then.
     */
    val firstSwitch = lazy { findViewById<SwitchCompat>(R.id.firstSwitch) }
    val secondSwitch = lazy { findViewById<SwitchCompat>(R.id.secondSwitch) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_settings)
        X(this)
        val adManager = (application as App).adManager
        // Throws if adManager is null. The switches show the stored "forceShow" and "toastShow"
        // (CheckedChangeListener writes them); the reset flags are the defaults.
        val resetAdFlags = adManager!!.resetAdFlags()
        // The first and second elements of the pair are cast with "as Boolean", which throws
        // ClassCastException if resetAdFlags returns anything else.
        firstSwitch.value.isChecked = adManager.context.getSharedPreferences("DATA_PREF_EDG", MODE_PRIVATE).getBoolean("forceShow", resetAdFlags.first as Boolean)
        secondSwitch.value.isChecked = adManager.context.getSharedPreferences("DATA_PREF_EDG", MODE_PRIVATE).getBoolean("toastShow", resetAdFlags.second as Boolean)
        // The listeners are attached after the initial isChecked assignments, so restoring the
        // stored values does not fire them.
        this.firstSwitch.value.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        this.secondSwitch.value.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
