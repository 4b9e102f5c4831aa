/*
 * Runnable that either shows the home native ad in the activity's adContainer or clears that
 * container, depending on the type given at construction.
 */
package field.areameasurement.gpsareameasurement.activities

import android.widget.FrameLayout
import ads.AdPosition
import ads.AdType
import com.bumptech.glide.d_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class MainAdTask(private val activity: NewMainActivity, private val type: Int) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                (activity.applicationContext as App).adManager?.showNativeAd(
                    activity,
                    "NATIVE_HOME",
                    AdType.Native,
                    activity.findViewById<FrameLayout>(R.id.adContainer),
                    if (d_2.U(activity)) {
                        R.layout.custom_native_ad_layout
                    } else {
                        R.layout.custom_native_ad_small_layout
                    },
                    AdPosition.Bottom
                )
            }

            else -> activity.binding.adContainer.removeAllViews()
        }
    }
}
