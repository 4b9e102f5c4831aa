/*
 * Shows a marker on the beta map when clicked, unless the activity is busy. Mode 0 passes index as
 * given and any other mode passes index + 1, and both then hide the two images.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng

internal class MapMarkerClickListener(private val activity: BetaMapActivity, private val position: LatLng, private val timestamp: Long, private val distance: Double, private val index: Int, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            if (!activity.isBusy) {
                activity.resetState()
                activity.showMarker(position, timestamp, distance, index)
                // firstImage and secondImage must be non-null by the time of the click, or the !!
                // throws.
                activity.firstImage!!.visibility = View.GONE
                activity.secondImage!!.visibility = View.GONE
            }
        } else {
            if (!activity.isBusy) {
                activity.resetState()
                activity.showMarker(position, timestamp, distance, index + 1)
                activity.secondImage!!.visibility = View.GONE
                activity.firstImage!!.visibility = View.GONE
            }
        }
    }
}
