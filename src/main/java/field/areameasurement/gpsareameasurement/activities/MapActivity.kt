package field.areameasurement.gpsareameasurement.activities

/**
 * The legacy map screen is the same screen as BetaMapActivity: its helpers are joined to it.
 */
typealias MapActivity = BetaMapActivity
