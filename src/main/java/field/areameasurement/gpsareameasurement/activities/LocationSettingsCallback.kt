/*
 * Handles the result of a Play Services location-settings check for one of two map screens. Mode 0
 * casts the activity to BetaMapActivity, and any other mode casts it to MapActivity, so the mode
 * must match the activity that was passed in. On SUCCESS the screen enables location and refreshes
 * it. On RESOLUTION_REQUIRED the system resolution dialog starts with request code 1000, and its
 * outcome goes to that activity's onActivityResult. Any other status code is ignored.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.IntentSender
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationSettingsCallback(private val activity: LocaleBaseActivity, private val mode: Int) :
    ResultCallback<Result> {
    override fun onResult(result: Result) {
        when (mode) {
            0 -> {
                val settingsResult = result as LocationSettingsResult
                val status: Status = settingsResult.status
                settingsResult.locationSettingsStates
                val beta = activity as BetaMapActivity
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        beta.enableLocation()
                        beta.refreshLocation()
                    }

                    // The user is asked to change the settings. Nothing is enabled here; that
                    // depends on the activity handling request code 1000.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(
                            beta,
                            1000
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // If the dialog cannot be launched, the failure is only logged and
                        // location stays off.
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val settingsResult = result as LocationSettingsResult
                val status: Status = settingsResult.status
                settingsResult.locationSettingsStates
                val map = activity as MapActivity
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        map.enableLocation()
                        map.refreshLocation()
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        status.startResolutionForResult(
                            map,
                            1000
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
