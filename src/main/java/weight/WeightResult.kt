package weight

/**
 * Holds the weight converter's last run: the input in kilograms and the value in the chosen output
 * unit.
 */
class WeightResult {
    var kilograms: Float = 0f
    var converted: Float = 0f
}
