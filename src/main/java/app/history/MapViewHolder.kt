/*
 * Holds the views of one measurement history row: its title, subtitle, area and distance text, a
 * menu icon and a small MapView. The constructor drives the MapView through onCreate and onResume,
 * then asks for the map asynchronously with a MapReadyCallback that gets both the adapter and this
 * holder. MeasureHistoryAdapter reads map with null checks, so it may still be null.
 */
package app.history

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import field.areameasurement.gpsareameasurement.R

@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class MapViewHolder(adapter: MeasureHistoryAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView
    val areaView: TextView
    val distanceView: TextView
    val mapView: MapView
    val iconView: ImageView
    val rootLayout: ConstraintLayout
    val subtitleView: TextView
    var map: GoogleMap? = null


    init {
        // The map view is found in adapter.itemLayoutView rather than itemView. onCreateViewHolder
        // assigns that field to the freshly inflated row just before building the holder, so at
        // this point both name the same view.
        mapView = adapter.itemLayoutView!!.findViewById<View>(R.id.mapView) as MapView
        titleView = this.itemView.findViewById<View>(R.id.title) as TextView
        subtitleView = this.itemView.findViewById<View>(R.id.subtitle) as TextView
        areaView = this.itemView.findViewById<View>(R.id.txtArea1) as TextView
        distanceView = this.itemView.findViewById<View>(R.id.txtDistance) as TextView
        iconView = this.itemView.findViewById<View>(R.id.ivItemRight) as ImageView
        rootLayout = this.itemView.findViewById<View>(R.id.rootMap) as ConstraintLayout

        // The area and distance views are marked as selected.
        areaView?.isSelected = true
        distanceView?.isSelected = true
        // The MapView's lifecycle calls are made by hand here, and getMapAsync is only called
        // after onCreate and onResume.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync(MapReadyCallback(adapter, this))
    }
}
