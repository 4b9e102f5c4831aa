package helpers

/**
 * Holds the temperature converter's last run: the input in degrees Celsius and the value in the
 * chosen output unit.
 */
class TemperatureHelper {
    var celsius: Float = 0f
    var converted: Float = 0f
}
