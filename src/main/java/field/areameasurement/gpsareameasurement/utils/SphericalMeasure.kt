package field.areameasurement.gpsareameasurement.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Lengths and areas on the earth, as a sphere of radius 6371009 m (the maps convention), and the
 * unit codes the settings store ("areaUnit", "dis_per_unit"; labels in SettingActivity).
 */
object SphericalMeasure {
    const val EARTH_RADIUS = 6371009.0

    /** Great-circle (haversine) distance in metres. */
    @JvmStatic
    fun distanceBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }

    /** Length in metres along the path, point to point. */
    @JvmStatic
    fun length(path: List<LatLng>): Double {
        var total = 0.0
        for (i in 1 until path.size) {
            total += distanceBetween(path[i - 1], path[i])
        }
        return total
    }

    /** Perimeter in metres of the closed ring (the last point joined back to the first). */
    @JvmStatic
    fun perimeter(ring: List<LatLng>): Double =
        if (ring.size < 3) length(ring) else length(ring) + distanceBetween(ring[ring.size - 1], ring[0])

    /**
     * Area in square metres enclosed by the ring (closed implicitly), by the spherical excess of
     * each edge's triangle with the pole.
     */
    @JvmStatic
    fun area(ring: List<LatLng>): Double {
        if (ring.size < 3) return 0.0
        var total = 0.0
        val prev = ring[ring.size - 1]
        var prevTanLat = tan((PI / 2 - Math.toRadians(prev.latitude)) / 2)
        var prevLng = Math.toRadians(prev.longitude)
        for (point in ring) {
            val tanLat = tan((PI / 2 - Math.toRadians(point.latitude)) / 2)
            val lng = Math.toRadians(point.longitude)
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng)
            prevTanLat = tanLat
            prevLng = lng
        }
        return abs(total * EARTH_RADIUS * EARTH_RADIUS)
    }

    private fun polarTriangleArea(tan1: Double, lng1: Double, tan2: Double, lng2: Double): Double {
        val deltaLng = lng1 - lng2
        val t = tan1 * tan2
        return 2 * atan2(t * sin(deltaLng), 1 + t * cos(deltaLng))
    }

    /** Square metres in one unit of an "areaUnit" code; any other code is m². */
    @JvmStatic
    fun squareMetresPerAreaUnit(code: Int): Double = when (code) {
        10 -> 1_000_000.0          // km²
        11 -> 4046.8564224         // acre
        12 -> 10_000.0             // ha
        13 -> 2_589_988.110336     // mile²
        14 -> 0.83612736           // yd²
        15 -> 0.09290304           // ft²
        20 -> 0.040468564224       // lk² (Gunter's link, 0.201168 m)
        36 -> 0.01                 // dm²
        37 -> 100.0                // dam²
        else -> 1.0                // 9 and unknown: m²
    }

    /** Metres in one unit of a "dis_per_unit" code; any other code is m. */
    @JvmStatic
    fun metresPerDistanceUnit(code: Int): Double = when (code) {
        10 -> 1000.0               // km
        13 -> 1609.344             // mile
        14 -> 0.9144               // yd
        15 -> 0.3048               // ft
        20 -> 0.201168             // lk
        36 -> 0.1                  // dm
        37 -> 10.0                 // dam
        38 -> 100.0                // hm
        else -> 1.0                // 9 and unknown: m
    }

    @JvmStatic
    fun toAreaUnit(squareMetres: Double, code: Int): Double = squareMetres / squareMetresPerAreaUnit(code)

    @JvmStatic
    fun toDistanceUnit(metres: Double, code: Int): Double = metres / metresPerDistanceUnit(code)

    /** The short label of a "dis_per_unit" code, as the settings screen shows it. */
    @JvmStatic
    fun distanceUnitSymbol(code: Int): String = when (code) {
        10 -> "km"
        13 -> "mile"
        14 -> "yd"
        15 -> "ft"
        20 -> "lk"
        36 -> "dm"
        37 -> "dam"
        38 -> "hm"
        else -> "m"
    }
}
