/*
 * Opens the setting screen's color dialog with argument 0, then yields so other coroutines can
 * run.
 */
package field.areameasurement.gpsareameasurement.activities

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingActivityCoroutine(private val activity: SettingActivity) {

    suspend fun invoke() {
        SettingActivity.showColorDialog(0, activity)
        kotlinx.coroutines.yield()
    }

}
