/*
 * Holds one location's address and coordinate strings in several formats. It is Serializable so it
 * can be put into a Bundle.
 */
package field.areameasurement.gpsareameasurement.models

import java.io.Serializable

data class MapLatLongModel(
    val latLong: String,
    val address: String,
    val latLongDMS: String,
    val utm: String,
    val geoHash: String,
    val olcCode: String,
    val mgrsResult: String
): Serializable
