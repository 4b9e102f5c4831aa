/*
 * All lookups happen once, when the binding is built from root. Because the properties are
 * non-null, an id missing from the layout makes construction throw rather than yielding null.
 */
package field.areameasurement.gpsareameasurement.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_help (HelpActivity): the pages, the slide image, skip and back.
 */
class ActivityHelpBinding(val root: ConstraintLayout) {
    val pager: ViewPager2 = root.findViewById(R.id.pager)
    /**
     * This is not a second lookup: viewPager and pager name the same ViewPager2.
     */
    val viewPager: ViewPager2 = pager
    val slideImage: ImageView = root.findViewById(R.id.slideImage)
    val skipButton: TextView = root.findViewById(R.id.skipButton)
    val backButton: ImageView = root.findViewById(R.id.backButton)

    companion object {
        // The root tag of activity_help must be a ConstraintLayout, since the inflated view is
        // cast to one without a parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityHelpBinding =
            ActivityHelpBinding(inflater.inflate(R.layout.activity_help, null, false) as ConstraintLayout)
    }
}
