package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_main (NewMainActivity): the headline, the main and set icons, the tool
 * entries (area, saved, unit converter, bubble level, others), the main row and the ad container.
 */
class MainBinding(val root: ConstraintLayout) {
    val headline: TextView = root.findViewById(R.id.headline)
    val mainIcon: ImageView = root.findViewById(R.id.mainIcon)
    val setIcon: ImageView = root.findViewById(R.id.setIcon)
    val areaLyt: ConstraintLayout = root.findViewById(R.id.areaLyt)
    val savedLyt: ConstraintLayout = root.findViewById(R.id.savedLyt)
    val unitLyt: ConstraintLayout = root.findViewById(R.id.unitLyt)
    val bubbleLyt: ConstraintLayout = root.findViewById(R.id.bubbleLyt)
    val othersLyt: ConstraintLayout = root.findViewById(R.id.othersLyt)
    val mainLl: LinearLayout = root.findViewById(R.id.mainLl)
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding =
            MainBinding(inflater.inflate(R.layout.activity_main, null, false) as ConstraintLayout)
    }
}
