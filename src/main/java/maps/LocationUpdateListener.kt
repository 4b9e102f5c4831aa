package maps

import com.google.android.gms.maps.model.LatLng

/**
 * Told of each new position while walking a measurement.
 */
interface LocationUpdateListener {
    fun onLocationUpdate(latLng: LatLng)
}
