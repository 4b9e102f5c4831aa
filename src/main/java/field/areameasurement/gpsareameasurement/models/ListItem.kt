package field.areameasurement.gpsareameasurement.models

/**
 * One FAQ entry (FAQsActivity, shown by ChoiceAdapter): its title, the line under it, and the text
 * shown while the row is open.
 */
data class ListItem(val title: String, val description: String, val footer: String)
