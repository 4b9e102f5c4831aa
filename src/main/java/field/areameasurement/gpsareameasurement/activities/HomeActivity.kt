package field.areameasurement.gpsareameasurement.activities

/**
 * The home screen the calculator's home button opens: the app's home, NewMainActivity.
 */
typealias HomeActivity = NewMainActivity
