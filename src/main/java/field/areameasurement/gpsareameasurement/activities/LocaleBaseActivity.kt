package field.areameasurement.gpsareameasurement.activities

/**
 * The screens that apply the saved language (key "Locale.Helper.Selected.Language") in
 * attachBaseContext: that is BaseActivity.
 */
typealias LocaleBaseActivity = BaseActivity
