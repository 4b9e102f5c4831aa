/*
 * Inflates activity_faqs without a parent and binds two views from its root: the image used as
 * back and the list of questions.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_faqs (FAQsActivity): back and the question list.
 */
class FaqsBinding(val root: ConstraintLayout) {
    val imageView: ImageView = root.findViewById(R.id.imageView)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        // Each call inflates a new view tree, so two bindings never share views.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FaqsBinding =
            FaqsBinding(inflater.inflate(R.layout.activity_faqs, null, false) as ConstraintLayout)
    }
}
