package app.measure

import com.google.android.gms.maps.model.LatLng

/**
 * Turns a tap on the measuring map into a point: the listener creates the marker, then redraws.
 */
class LatLngHandler(private val listener: MeasureSaveListener) {
    fun addPoint(latLng: LatLng) {
        listener.onMarkerCreated(latLng)
        listener.onMarkersUpdated()
    }
}
