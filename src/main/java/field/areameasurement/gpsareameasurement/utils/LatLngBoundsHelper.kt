package field.areameasurement.gpsareameasurement.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The bounds the camera fits around one position: a square of RADIUS metres each way from it.
 */
object LatLngBoundsHelper {
    private const val RADIUS = 100.0
    private const val EARTH_RADIUS = 6371009.0

    @JvmStatic
    fun createBounds(center: LatLng?): LatLngBounds {
        val c = center!!
        val diagonal = RADIUS * sqrt(2.0)
        return LatLngBounds(offset(c, diagonal, 225.0), offset(c, diagonal, 45.0))
    }

    @JvmStatic
    fun getBounds(center: LatLng?): LatLngBounds = createBounds(center)

    @JvmStatic
    fun boundsAround(center: LatLng?): LatLngBounds = createBounds(center)

    // the point distance metres from the start along the great circle at heading (degrees)
    private fun offset(from: LatLng, distance: Double, heading: Double): LatLng {
        val d = distance / EARTH_RADIUS
        val h = Math.toRadians(heading)
        val lat = Math.toRadians(from.latitude)
        val lng = Math.toRadians(from.longitude)
        val lat2 = asin(sin(lat) * cos(d) + cos(lat) * sin(d) * cos(h))
        val lng2 = lng + atan2(sin(h) * sin(d) * cos(lat), cos(d) - sin(lat) * sin(lat2))
        return LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2))
    }
}
