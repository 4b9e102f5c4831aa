package app.analytics

/**
 * The distance converter's holder: UnitConversionTask keeps the value being converted, first in
 * meters and then in the output unit, in [meters].
 */
class AnalyticsTracker {
    var meters: Float = 0f
}
