package p1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of colors_fragment (ColorsFragment): the palette list.
 */
class ColorsBinding(val root: View, val colorsRecyclerView: RecyclerView) {

    companion object {
        /** Binds an inflated colors_fragment. */
        @JvmStatic
        fun bind(view: View): ColorsBinding =
            ColorsBinding(view, view.findViewById(R.id.colorsRecyclerView))
    }
}
