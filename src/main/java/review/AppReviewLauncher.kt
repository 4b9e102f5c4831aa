package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The home screen's in-app review: the screen asks reviewManager for a flow, stores the grant in
 * reviewInfo, then showReviewDialog launches it.
 */
class AppReviewLauncher(private val activity: Activity) {
    val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
    var reviewInfo: ReviewInfo? = null

    fun showReviewDialog() {
        reviewInfo?.let { reviewManager.launchReviewFlow(activity, it) }
    }
}
