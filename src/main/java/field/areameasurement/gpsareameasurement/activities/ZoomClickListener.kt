/*
 * Moves the map camera one zoom level in for mode 0 or out for any other mode when a zoom button
 * is clicked.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class ZoomClickListener(
    private val activity: BetaMapActivity,
    private val map: GoogleMap,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                // Both overlay images are hidden first, and any edit in progress is stopped before
                // the camera moves.
                activity.firstOverlayImage!!.visibility = View.GONE
                activity.secondOverlayImage!!.visibility = View.GONE
                if (activity.isEditing) {
                    activity.stopEditing()
                    // moveCamera applies the change at once with no animation; zoomIn and zoomOut
                    // change the current zoom by 1.0.
                    map.moveCamera(CameraUpdateFactory.zoomIn())
                } else {
                    map.moveCamera(CameraUpdateFactory.zoomIn())
                }
            }
            else -> {
                activity.firstOverlayImage!!.visibility = View.GONE
                activity.secondOverlayImage!!.visibility = View.GONE
                if (activity.isEditing) {
                    activity.stopEditing()
                    map.moveCamera(CameraUpdateFactory.zoomOut())
                } else {
                    map.moveCamera(CameraUpdateFactory.zoomOut())
                }
            }
        }
    }
}
