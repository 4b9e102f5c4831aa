/*
 * Inflates activity_exit_screen detached from any parent and looks up its five views by id from
 * that root as the instance is created.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_exit_screen (ExitScreenActivity): the scrolling content, exit, the two
 * text actions and the image.
 */
class ExitScreenBinding(val root: ConstraintLayout) {
    /**
     * Each lookup runs in the constructor. If an id is absent from the layout, findViewById
     * returns null, and assigning that to a non-null Kotlin property throws at once.
     */
    val scrollView: ScrollView = root.findViewById(R.id.scrollView)
    val materialButton: MaterialButton = root.findViewById(R.id.materialButton)
    val firstTextView: TextView = root.findViewById(R.id.firstTextView)
    val secondTextView: TextView = root.findViewById(R.id.secondTextView)
    val imageView: ImageView = root.findViewById(R.id.imageView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ExitScreenBinding =
            ExitScreenBinding(inflater.inflate(R.layout.activity_exit_screen, null, false) as ConstraintLayout)
    }
}
