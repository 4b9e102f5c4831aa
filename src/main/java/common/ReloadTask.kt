package common

/**
 * The power converter's holder: UnitConversionTask's power branch keeps the value being converted
 * (a Float) in [value]. PowerConverterActivity creates it with kind 8; the kind is only kept.
 */
class ReloadTask(val kind: Int) {
    var value: Any? = null
}
