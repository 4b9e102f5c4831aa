/*
 * Calls SettingActivity.showColorDialog with 1 for the given activity, then yields.
 */
package field.areameasurement.gpsareameasurement.activities

import kotlinx.coroutines.yield

internal suspend fun resetSettingsState(activityInstance: SettingActivity): Unit {

    SettingActivity.showColorDialog(1, activityInstance)

    yield()

}
