package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.SplashActivity
import field.areameasurement.gpsareameasurement.activities.SplashLazyInit

/**
 * View binding of activity_splash (SplashActivity), built by SplashLazyInit kind 0: the logo
 * animation, the loading bar and the ad notice.
 */
class SplashBinding(
    val root: ConstraintLayout,
    lottieAnimation: LottieAnimationView,
    settings: ImageView,
    progressPercentage: TextView
) {
    val logo: LottieAnimationView = lottieAnimation
    val loadingIndicator: ProgressBar = root.findViewById(R.id.horizontalProgressBar)
    val txtContainAd: TextView = root.findViewById(R.id.txtContainAd)

    companion object {
        /** Inflates activity_splash through SplashLazyInit kind 0, which checks its views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SplashBinding =
            SplashLazyInit(inflater.context as SplashActivity, 0).invoke() as SplashBinding
    }
}
