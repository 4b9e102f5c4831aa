/*
 * Routes one checked-change callback to one of three behaviours, chosen by the type passed at
 * construction. Types 0 and 1 store the new checked state as the forceShow or toastShow flag in
 * the DATA_PREF_EDG preferences, reached through the adManager context. Any other type copies the
 * state into the pendingFlagO field of a SaveActivityNew.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import base.ActivityContextWrapper
import field.areameasurement.gpsareameasurement.ads.App

class CheckedChangeListener(private val target: ActivityContextWrapper, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (this.type) {
            0 -> {
                // The isPressed check means only a change made while the button is being pressed
                // writes the flag, so a setChecked call from code leaves the preference alone.
                if (button.isPressed) {
                    // The target must be a CustomSettingsActivity whose application is an App, or
                    // these casts throw ClassCastException; a null adManager means the flag is
                    // silently not saved.
                    val adManager = ((target as CustomSettingsActivity).application as App).adManager
                    if (adManager != null) {
                        adManager.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).edit()
                            .putBoolean("forceShow", isChecked).apply()
                    }
                }
            }

            1 -> {
                if (button.isPressed) {
                    val adManager = ((target as CustomSettingsActivity).application as App).adManager
                    if (adManager != null) {
                        adManager.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).edit()
                            .putBoolean("toastShow", isChecked).apply()
                    }
                }
            }

            else -> {
                (target as SaveActivityNew).pendingFlagO = isChecked
                Log.d("checkBox", "checkBox: $isChecked")
            }
        }
    }
}
