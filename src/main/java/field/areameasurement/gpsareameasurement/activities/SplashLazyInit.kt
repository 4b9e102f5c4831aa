/*
 * Packs several splash-screen callbacks into one class, with kind choosing the branch. Kind 0
 * builds the splash view binding, and kind 1 continues to the consent check. Kinds 2 and 3 record
 * the subscription state, and any other kind moves on to the next screen. Every branch except kind
 * 0 returns Unit, so only kind 0 produces a value the caller can use.
 */
package field.areameasurement.gpsareameasurement.activities

import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.A_2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2
import databinding.SplashBinding
import field.areameasurement.gpsareameasurement.R

// kind 0 inflates the splash layout binding, the other kinds run splash actions
class SplashLazyInit(
    val activity: SplashActivity,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The layout is inflated unattached, and each required id is checked through
                // d_2.S. A null result throws NullPointerException naming the resource, so a
                // layout missing a view fails when the binding is built.
                val searchedView = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
                val lottieAnimation = d_2.S(R.id.lottieAnimation, searchedView) as LottieAnimationView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.lottieAnimation)}"
                    )
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // before the settings check runs.
                val root = searchedView as ConstraintLayout
                val settings = d_2.S(R.id.settings, searchedView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.settings)}"
                    )
                // horizontalProgressBar, like tvLoadingText, must exist but is not kept in the
                // binding.
                d_2.S(R.id.horizontalProgressBar, searchedView) as ProgressBar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.horizontalProgressBar)}"
                    )
                val progressPercentage = d_2.S(R.id.progressPercentage, searchedView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.progressPercentage)}"
                    )
                d_2.S(R.id.tvLoadingText, searchedView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.tvLoadingText)}"
                    )
                // SplashBinding receives the root, animation, settings icon and percentage text,
                // in that order.
                SplashBinding(root, lottieAnimation, settings, progressPercentage)
            }
            1 -> {
                activity.loadConsentStatus()
                Unit
            }
            2 -> {
                Log.d("TAG", "checkSubscriptionApp: onAlreadySubscribed")
                // Both subscription branches write the same SUBSCRIPTION_DONE key: true when
                // already subscribed, false when there is no subscription.
                A_2.j(activity).edit()
                    .putBoolean("SUBSCRIPTION_DONE", true)
                    .apply()
                Unit
            }
            3 -> {
                Log.d("TAG", "checkSubscriptionApp: onNoSubscription")
                A_2.j(activity).edit()
                    .putBoolean("SUBSCRIPTION_DONE", false)
                    .apply()
                Unit
            }
            else -> {
                // Any kind outside 0 to 3, for example 4, ends here and advances past the splash
                // screen.
                activity.moveToNextScreen()
                Unit
            }
        }
    }
}
