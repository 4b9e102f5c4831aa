package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_main (NewMainActivity): the headline, the main icon, the main tools
 * row and the ad container.
 */
class MainBinding(val root: ConstraintLayout) {
    val headline: TextView = root.findViewById(R.id.headline)
    val mainIcon: ImageView = root.findViewById(R.id.mainIcon)
    val mainLl: LinearLayout = root.findViewById(R.id.mainLl)
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding =
            MainBinding(inflater.inflate(R.layout.activity_main, null, false) as ConstraintLayout)
    }
}
