package calculator

/**
 * Holds the area converter's last run: the input in square meters and the value in the chosen
 * output unit. CalculateAreaActivity creates it with kind 8; the kind is only kept.
 */
class AreaResult(val kind: Int) {
    var squareMeters: Float = 0f
    var converted: Float = 0f
}
