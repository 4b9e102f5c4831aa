/*
 * Every child view is looked up once, in the constructor, from the given root. The properties are
 * non-null, so a layout missing one of these ids makes construction throw.
 */
package field.areameasurement.gpsareameasurement.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_gallery (GalleryActivity): back, the image grid and its empty text.
 */
class ActivityGalleryBinding(val root: ConstraintLayout) {
    val backButton: ImageView = root.findViewById(R.id.backButton)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyText: TextView = root.findViewById(R.id.emptyText)

    companion object {
        // With a null parent and attachToRoot false, the caller attaches root itself, for example
        // through setContentView(binding.root).
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityGalleryBinding =
            ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false) as ConstraintLayout)
    }
}
