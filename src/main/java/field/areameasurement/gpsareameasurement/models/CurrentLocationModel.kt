package field.areameasurement.gpsareameasurement.models

/**
 * One position fix as the location service broadcasts it (as JSON): degrees, and the accuracy
 * radius in metres.
 */
data class CurrentLocationModel(
    val longitude: Double,
    val latitude: Double,
    val accuracy: Double
)
