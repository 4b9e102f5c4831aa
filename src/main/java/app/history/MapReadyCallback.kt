/*
 * Applies the stored map type of a measurement to a row's map once the map is ready. The GoogleMap
 * is saved on the holder first, and the type is set only when the holder's position is valid for
 * measureList.
 */
package app.history

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyCallback(val adapter: MeasureHistoryAdapter, val holder: MapViewHolder) :
    OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(adapter.context)

        holder.map = googleMap
        // NO_POSITION (-1) or a position past the end, for example after items were removed, is
        // logged instead of indexing the list.
        if (holder.position != RecyclerView.NO_POSITION && holder.position < adapter.measureList.size) {
            holder.map?.setMapType(adapter.measureList.get(holder.position).mapType)
        } else {
            Log.e("MapViewHolder", "Invalid adapter position: " + holder.position)
        }
    }
}
