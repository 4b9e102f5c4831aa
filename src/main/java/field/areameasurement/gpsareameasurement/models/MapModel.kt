/*
 * Wraps a single string, with equality and copy supplied by the data class.
 */
package field.areameasurement.gpsareameasurement.models

data class MapModel(
    val text: String
)
