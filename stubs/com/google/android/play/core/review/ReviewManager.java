// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewManager
// (com.google.android.play:review, served only from Google's Maven): there is no Play Store here, so
// a review flow is never granted: requestReviewFlow fails, and launchReviewFlow shows nothing.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("Play Store review is not available"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
