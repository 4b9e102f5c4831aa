/*
 * Builds the info panel for BetaMapActivity's current position. It looks up an address on the IO
 * dispatcher, then formats the same point several ways: degrees-minutes-seconds, hand-computed
 * UTM, a 60-bit geohash, an Open Location Code, and a proj4j projection into the UTM zone. All of
 * these are stored together as a MapLatLongModel in mapActivity.locationInfo. currentLocation must
 * be non-null at every read, because each read uses !!.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.util.Log
import com.bumptech.glide.toDms
import com.google.openlocationcode.OpenLocationCode
import field.areameasurement.gpsareameasurement.models.MapLatLongModel
import field.areameasurement.gpsareameasurement.utils.AddressLookupCoroutine
import ch.hsr.geohash.GeoHash
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.locationtech.proj4j.BasicCoordinateTransform
import org.locationtech.proj4j.CRSFactory
import org.locationtech.proj4j.CoordinateReferenceSystem
import org.locationtech.proj4j.ProjCoordinate

suspend fun LocationInfoCoroutine(applicationContext: Context, mapActivity: BetaMapActivity, title: String) {


        val lookupLatitude = mapActivity.currentLocation!!.latitude
        val lookupLongitude = mapActivity.currentLocation!!.longitude
        // The lookup runs off the caller's thread, and the function suspends until it returns.
        val address = withContext(Dispatchers.IO) {
            AddressLookupCoroutine(
                applicationContext, lookupLatitude, lookupLongitude, null
            ).invokeSuspend(Unit)
        }
        Log.d("TAG", "onClick address:  $address ")
        var latitude: Double = mapActivity.currentLocation!!.latitude
        var longitude: Double = mapActivity.currentLocation!!.longitude
        val latitudeDMS = toDms(Math.abs(latitude))
        val longitudeDMS = toDms(Math.abs(longitude))
        // The sign picks the hemisphere letter and toDms gets the absolute value. For example,
        // latitude -33.9 becomes toDms(33.9) followed by " S".
        val latDirection = if (latitude >= 0) "N" else "S"
        val lonDirection = if (longitude >= 0) "E" else "W"
        val latitudeDMS1 = "$latitudeDMS $latDirection"
        val longitudeDMS2 = "$longitudeDMS $lonDirection"
        Log.d("TAG", "onClick latitudeDMS  longitudeDMS:  $latitudeDMS1 $longitudeDMS2 ")

        ///**/*/*/*/*/*/*/***/*/*/*/**/*/*/*UTM code /**/*/*/*
        // Assuming the Earth is an ellipsoid, define its major axis (a) and flattening factor (f)
        val a: Double = 6378137.0 // WGS84 major axis
        val f: Double = 1.0 / 298.257223563 // WGS84 flattening factor
        // Define other constants
        val b = a * (1 - f) // minor axis
        // First eccentricity from the two axes. e1, the second eccentricity, feeds the series
        // terms below.
        val e = sqrt(1 - (b / a) * (b / a)) // eccentricity
        val e1 = sqrt(e * e / (1 - e * e)) // second eccentricity
        val k0 = 0.9996 // scale factor

        latitude = mapActivity.currentLocation!!.latitude
        longitude = mapActivity.currentLocation!!.longitude

// Calculate remaining values
        val zoneNumber: Double = floor((longitude + 180) / 6.0) + 1
        val n = a / sqrt(1 - e * e * sin(Math.toRadians(latitude)) * sin(Math.toRadians(latitude)))
        val t = tan(Math.toRadians(latitude)) * tan(Math.toRadians(latitude))
        val c = e1 * e1 * cos(Math.toRadians(latitude)) * cos(Math.toRadians(latitude))
        // Offset from the zone's central meridian, (zone-1)*6-180+3. For zone 33 that meridian is
        // 15°, so longitude 13.4 gives -1.6° in radians, scaled by cos(latitude).
        val variableA = cos(Math.toRadians(latitude)) * (Math.toRadians(longitude) - Math.toRadians((zoneNumber - 1) * 6 - 180 + 3))

        // Meridian arc length from the equator to the latitude, as a series in e.
        val m = a * ((1 - e * e / 4 - 3 * e * e * e * e / 64 - 5 * e * e * e * e * e * e / 256) * Math.toRadians(latitude) - (3 * e * e / 8 + 3 * e * e * e * e / 32 + 45 * e * e * e * e * e * e / 1024) * sin(2 * Math.toRadians(latitude)) + (15 * e * e * e * e / 256 + 45 * e * e * e * e * e * e / 1024) * sin(4 * Math.toRadians(latitude)) - (35 * e * e * e * e * e * e / 3072) * sin(6 * Math.toRadians(latitude)))

        // The 500000 m false easting keeps eastings positive on both sides of the central
        // meridian.
        val easting = k0 * n * (variableA + ((1 - t + c) * variableA * variableA * variableA / 6) + ((5 - 18 * t + t * t + 72 * c - 58 * e1 * e1) * variableA * variableA * variableA * variableA * variableA / 120)) + 500000.0

        var northing = k0 * (m + n * tan(Math.toRadians(latitude)) * ((variableA * variableA / 2) + ((5 - t + 9 * c + 4 * c * c) * variableA * variableA * variableA * variableA / 24) + ((61 - 58 * t + t * t + 600 * c - 330 * e1 * e1) * variableA * variableA * variableA * variableA * variableA * variableA / 720)))

        if (latitude < 0) {
            // Southern points get a 10000000 m false northing so that their northings stay
            // positive.
            northing += 10000000.0
        }

        val utmString = "$zoneNumber $easting $northing"
        Log.d("TAG", "onClick utm:  $utmString ")

        ///**/*/*/*/*/*/*/***/*/*/*/**/*/*/* Geohash Code  /**/*/*/*

        val latitude2 = mapActivity.currentLocation!!.latitude
        val longitude2 = mapActivity.currentLocation!!.longitude

        val precision = 60
        // 60 bits is a multiple of 5, so toBase32 yields 12 characters.
        val numberOfBits = Math.min(precision, 64)
        val geohashString = GeoHash.withBitPrecision(latitude2, longitude2, numberOfBits).toBase32()

        Log.d("TAG", "onClick geohash:  $geohashString ")
        ///**/*/*/*/*/*/*/***/*/*/*/**/*/*/*Open Location Code/**/*/*/*
        // Create an OpenLocationCode object
        val latitude5: Double = mapActivity.currentLocation!!.latitude
        val longitude5: Double = mapActivity.currentLocation!!.longitude
        // Built at the library's default code length.
        val olc = OpenLocationCode(latitude5, longitude5)

        // Get the OLC code
        val olcCode = olc.code

        Log.d("TAG", "onClick olcCode:  $olcCode ")

        ///**/*/*/*/*/*/*/***/*/*/*/**/*/*/*MGRS/**/*/*/*
        val latitude1: Double = mapActivity.currentLocation!!.latitude
        val longitude1: Double = mapActivity.currentLocation!!.longitude

        // Projects into the UTM zone computed above (EPSG:326xx north, EPSG:327xx south).
        val mgrs = try {
            // Create a CRS factory
            val crsFactory = CRSFactory()

            // Define the source CRS (WGS84 - Latitude and Longitude)
            val sourceCRS: CoordinateReferenceSystem = crsFactory.createFromName("EPSG:4326")

            // Define the target CRS (UTM zone and hemisphere of the location)
            val utmEpsg = (if (latitude1 >= 0) 32600 else 32700) + zoneNumber.toInt().coerceAtMost(60)
            val targetCRS: CoordinateReferenceSystem = crsFactory.createFromName("EPSG:$utmEpsg")

            // Create the transformer
            val transformer: BasicCoordinateTransform = BasicCoordinateTransform(sourceCRS, targetCRS)

            // Input coordinates in WGS84
            val srcCoord = ProjCoordinate(longitude1, latitude1) // Longitude, Latitude

            // Output coordinates in UTM
            val dstCoord = ProjCoordinate()

            // Transform the coordinates
            transformer.transform(srcCoord, dstCoord)

            // Print the result
            Log.d("Coordinate Transformation", "Source: ($longitude1, $latitude1), Transformed: (${dstCoord.x}, ${dstCoord.y})")
            // The stored text is the toString output of the projected coordinate.
            dstCoord.toString()
        } catch (e: Exception) {
            // Any failure, such as an unknown CRS or a transform error, leaves only this field as
            // an empty string. The other values are still stored.
            Log.e("GeospatialError", "Error converting Lat/Long to MGRS: ${e.message}")
            ""
        }

        Log.d("TAG", "onClick mgrsResult:  $mgrs ")
            // The cast throws if the lookup returned null or a non-String, and then nothing is
            // stored.
            mapActivity.locationInfo =
                MapLatLongModel(title, address as String, "$latitudeDMS1 $longitudeDMS2", utmString, geohashString, olcCode, mgrs)



}
