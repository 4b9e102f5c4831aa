package field.areameasurement.gpsareameasurement.models

/**
 * The tag of a measuring marker, and of the drag handle while a marker is selected: the point's
 * creation time identifies it, markerObj is set while it is being moved.
 */
data class DragModel(
    val creationTime: Long,
    var markerObj: Boolean
)
