package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CompassActivity
import field.areameasurement.gpsareameasurement.activities.CompassLazyInit

/**
 * View binding of activity_compass (CompassActivity), built by CompassLazyInit kind 0: back and
 * the compass dial.
 */
class CompassBinding(
    val root: ConstraintLayout,
    val back: ImageView,
    bannerContainer: FrameLayout,
    pointer: ImageView
) {
    /** The dial: the view CompassActivity turns (compassImage); pointer is the fixed needle over it. */
    val imageCompass: ImageView = root.findViewById(R.id.compassImage)

    companion object {
        /** Inflates activity_compass through CompassLazyInit kind 0, which checks its views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CompassBinding =
            CompassLazyInit(inflater.context as CompassActivity, 0).invoke() as CompassBinding
    }
}
