/*
 * Holds one calculation history entry. Only isSelected is mutable, and it defaults to false.
 */
package field.areameasurement.gpsareameasurement.models

data class HistoryModel(
    val expression: String,
    val result: String,
    val time: String,
    val date: String,
    var isSelected: Boolean = false
)
