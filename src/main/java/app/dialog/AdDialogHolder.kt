package app.dialog

/**
 * The energy converter's holder: UnitConversionTask keeps the input in joules and the value in the
 * chosen output unit. EnergyConverterActivity creates it with kind 9 and false; both are only kept.
 */
class AdDialogHolder(val kind: Int, val flag: Boolean) {
    var joules: Float = 0f
    var converted: Float = 0f
}
