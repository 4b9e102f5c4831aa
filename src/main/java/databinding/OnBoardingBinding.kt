/*
 * Holds the root ConstraintLayout of activity_on_boarding and looks up its two TextViews once,
 * when it is built. inflate creates the root with no parent, so it shows only once the caller sets
 * it as content view.
 */
package databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_on_boarding (OnBoardingActivity): the start button and the title text.
 */
class OnBoardingBinding(val root: ConstraintLayout) {
    val first: TextView = root.findViewById(R.id.first)
    val second: TextView = root.findViewById(R.id.second)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OnBoardingBinding =
            OnBoardingBinding(inflater.inflate(R.layout.activity_on_boarding, null, false) as ConstraintLayout)
    }
}
