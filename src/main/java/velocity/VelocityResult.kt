package velocity

/**
 * Holds the velocity converter's intermediate value (in the unit at position 0 of the list,
 * feet per second) while UnitConversionTask converts it. VelocityConverterActivity creates it with
 * kind 3; the kind is only kept.
 */
class VelocityResult(val kind: Int) {
    var metersPerSecond: Float = 0f
}
