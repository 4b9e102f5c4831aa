package databinding

import android.view.View
import android.widget.TextView
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of the map content MapActivity includes as binding.mapContent: the area, distance
 * and POI rows and the area and distance values. Fields are plain Java fields for the Java helpers.
 */
class MapLayoutBinding(@JvmField val root: View) {
    @JvmField val areaLayout: View = root.findViewById(R.id.areaLayout)
    @JvmField val areaValue: TextView = root.findViewById(R.id.areaValue)
    @JvmField val distanceLayout: View = root.findViewById(R.id.distanceLayout)
    @JvmField val distanceValue: TextView = root.findViewById(R.id.distanceValue)
    @JvmField val poiLayout: View = root.findViewById(R.id.poiLayout)

    companion object {
        /** Binds the included map content. */
        @JvmStatic
        fun bind(view: View): MapLayoutBinding = MapLayoutBinding(view)
    }
}
