package app.measure

import com.google.android.gms.maps.model.LatLng

/**
 * Told when the measuring screen gains a point: onMarkerCreated for the new position, then
 * onMarkersUpdated to redraw the shape.
 */
interface MeasureSaveListener {
    fun onMarkerCreated(latLng: LatLng)

    fun onMarkersUpdated()
}
