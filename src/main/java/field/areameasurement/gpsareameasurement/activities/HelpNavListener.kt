/*
 * Handles the help screen's buttons by mode: 0 skips and any other value advances. Advancing moves
 * the ViewPager one page and shows the matching slide image. Past the last page it shows the
 * interstitial with NavigationCallback(activity, 3) when firstTimeFlag is "onFirstTime", and
 * otherwise finishes the activity. A null interstitialAd makes both ad paths do nothing.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import ads.InterstitialManager

class HelpNavListener( private val activity: HelpActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> { val b = HelpActivity.pageLayouts;// Skip button
                d_2.c0(FirebaseAnalytics.getInstance(activity), "setngHelp_Skp")
                activity.interstitialAd?.let { InterstitialManager.showAdDefaults(it, false, NavigationCallback(activity,3)) } }
            else -> { val b2 = HelpActivity.pageLayouts;// Next or Done button
                activity.actionTaken=true
                d_2.c0(FirebaseAnalytics.getInstance(activity), "setngHlp_Nxt")
                // Target page index. For example, on item 2 of 4 layouts it is 3, which is still
                // below the size, so the pager moves instead of ending.
                val currentPageIndex: Int = activity.binding.viewPager.getCurrentItem() + 1
                if (currentPageIndex < HelpActivity.pageLayouts!!.size) {
                    activity.binding.viewPager.setCurrentItem(currentPageIndex)
                    // The range check skips the image when slideImages has fewer entries than
                    // there are pages.
                    if (currentPageIndex in 0..<activity.slideImages.size) {
                        activity.binding.slideImage.setImageResource(activity.slideImages.get(currentPageIndex))
                    }
                } else if (activity.firstTimeFlag == "onFirstTime") {
                    d_2.c0(FirebaseAnalytics.getInstance(activity), "setngHlp_Cmplet")
                    activity.interstitialAd?.let { InterstitialManager.showAdDefaults(it, false, NavigationCallback(activity, 3)) }
                } else {
                    activity.finish()
                } }
        }
    }
}
