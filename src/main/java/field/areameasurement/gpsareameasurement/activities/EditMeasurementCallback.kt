/*
 * Opens BetaMapActivity in edit mode for a saved measurement once the interstitial ad closes, then
 * finishes SavedMeasurementsNewActivity. The shown and failed callbacks do nothing, so navigation
 * happens only from onAdClosed.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import ads.InterstitialCallback
import measure.MeasureItem
import kotlin.jvm.internal.Ref

class EditMeasurementCallback(
    private val activity: SavedMeasurementsNewActivity,
    private val measurementId: Long,
    private val measurement: MeasureItem,
    private val timeText: Ref.ObjectRef<String?>,
) :
    InterstitialCallback {
    override fun onAdShown() {
    }

    override fun onAdFailed() {
    }

    override fun onAdClosed(read: Boolean) {
        // Marks the screen as having acted before it finishes.
        activity.actionTaken = true
        val intent = Intent(activity, BetaMapActivity::class.java)
        intent.putExtra("id", measurementId)
        intent.putExtra("getShowDetail", measurement.showDetail)
        intent.putExtra("measuretype", measurement.measurement)
        intent.putExtra("name", measurement.name)
        // The time is read from the shared Ref when the ad closes, so whatever it holds at that
        // moment is what gets passed on.
        intent.putExtra("time", timeText.element)
        intent.putExtra("mapType", measurement.mapType)
        intent.putExtra("from", "fromEdit")
        activity.startActivity(intent)
        activity.finish()
    }
}
