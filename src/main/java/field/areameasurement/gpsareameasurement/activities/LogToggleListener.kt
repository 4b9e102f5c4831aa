/*
 * Flips a logging preference on a long press in the about screen. It reads "Logs" from
 * DATA_PREF_EDG, using the ad manager's debugLogging as the default, and copies that value into
 * debugLogging. It then stores the negated value and shows it in a toast.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import android.widget.Toast
import field.areameasurement.gpsareameasurement.ads.App

internal class LogToggleListener(
    private val activity: AboutAppActivity
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val adManager = (activity.applicationContext as App).adManager
        var currentState = false
        adManager?.let {
            currentState = it.debugLogging
            val savedState = it.context
                .getSharedPreferences("DATA_PREF_EDG", 0)
                .getBoolean("Logs", currentState)
            it.debugLogging = savedState
            currentState = savedState
        }
        val adManagerInstance = (activity.applicationContext as App).adManager
        adManagerInstance?.let {
            it.context
                .getSharedPreferences("DATA_PREF_EDG", 0)
                .edit()
                .putBoolean("Logs", !currentState)
                .apply()
        }
        // With a null ad manager, currentState stays false and nothing is written, yet the toast
        // still reports true.
        Toast.makeText(activity, "Logs Enabled Values is ==>${!currentState}", Toast.LENGTH_SHORT)
            .show()
        // Returning false leaves the long press unconsumed.
        return false
    }
}
