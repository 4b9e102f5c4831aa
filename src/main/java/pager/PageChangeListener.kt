package pager

import androidx.viewpager2.widget.ViewPager2
import field.areameasurement.gpsareameasurement.activities.HelpActivity

/**
 * Page changes of the help pager (HelpActivity, kind 3): the slide image follows the page shown,
 * as the Next button sets it (HelpNavListener), when an image exists for that page.
 */
class PageChangeListener(private val activity: HelpActivity, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position in activity.slideImages.indices) {
            activity.binding.slideImage.setImageResource(activity.slideImages[position])
        }
    }
}
