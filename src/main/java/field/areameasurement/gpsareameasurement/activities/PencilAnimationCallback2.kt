/*
 * Camera-animation callback for BetaMapActivity. On finish, it moves pencilView above the last
 * marker point and sets pencilAnimated. On cancel, it only logs, so pencilAnimated keeps its
 * value.
 */
package field.areameasurement.gpsareameasurement.activities

import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import helpers.DensityUtil

internal class PencilAnimationCallback2(private val mapActivity: BetaMapActivity) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {

        Log.d("TAG", "animatePencil:   onFinish ")
        val activity = mapActivity
        activity.markerPoints?.let {
            val parms =
                activity.pencilView!!.getLayoutParams() as FrameLayout.LayoutParams
            val point = DensityUtil.latLngToScreenPoint(
                activity.googleMap, it[it.size - 1]!!.currentLatLng
            )

            // Shifts the view left by half of 16 dp and up by 74 dp from the point. markerPoints
            // must hold at least one entry.
            parms.leftMargin = point.x - (DensityUtil.dpToPx(16) / 2)
            parms.topMargin =
                point.y - (DensityUtil.dpToPx(74))
            activity.pencilView!!.layoutParams = parms
            activity.pencilAnimated = true
        }
    }

    override fun onCancel() {
        Log.d("TAG", "animatePencil:  onCancel   ")
    }
}
