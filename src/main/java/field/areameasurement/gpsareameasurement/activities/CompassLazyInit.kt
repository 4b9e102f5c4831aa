/*
 * Builds, for kind 0, the compass screen's view binding, and for any other kind, the system
 * SensorManager cast from getSystemService. It returns either one as Any, so the caller casts the
 * result to the type that matches its kind. For the binding, each expected id is passed with the
 * inflated view to d_2.S. A null result raises NullPointerException naming that id's resource.
 * Only the root, back button, banner container and pointer are kept in the binding.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.hardware.SensorManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import databinding.CompassBinding
import field.areameasurement.gpsareameasurement.R

// kind 0 inflates the compass layout binding, any other kind yields the sensor manager
class CompassLazyInit(
    val activity: CompassActivity,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // unattached, leaving attachment to the caller.
                val searchedView = activity.layoutInflater.inflate(R.layout.activity_compass, null, false)
                // The appbar, bt_info and centerText results are dropped. They are only required
                // to exist, so a layout lacking any of them fails here even though the binding
                // never holds them.
                d_2.S(R.id.appbar, searchedView) as AppBarLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.appbar)}"
                    )
                val back = d_2.S(R.id.back, searchedView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.back)}"
                    )
                d_2.S(R.id.bt_info, searchedView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.bt_info)}"
                    )
                d_2.S(R.id.centerText, searchedView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.centerText)}"
                    )
                val bannerContainer = d_2.S(R.id.llBannerAdView, searchedView) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.llBannerAdView)}"
                    )
                val pointer = d_2.S(R.id.pointer, searchedView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.pointer)}"
                    )
                // This assumes activity_compass has a ConstraintLayout root. Any other root type
                // throws ClassCastException before title_tv, tv_tv and topView are checked.
                val root = searchedView as ConstraintLayout
                d_2.S(R.id.title_tv, searchedView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.title_tv)}"
                    )
                d_2.S(R.id.tv_tv, searchedView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.tv_tv)}"
                    )
                // As with title_tv and tv_tv, topView is only checked for presence and is not
                // kept.
                d_2.S(R.id.topView, searchedView) as ConstraintLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${searchedView.resources.getResourceName(R.id.topView)}"
                    )
                // The arguments are passed in the order root, back, bannerContainer, pointer, and
                // every other looked-up view is discarded.
                CompassBinding(root, back, bannerContainer, pointer)
            }
            else -> activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
    }
}
