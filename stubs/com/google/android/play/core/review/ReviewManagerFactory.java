// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewManagerFactory
// (com.google.android.play:review, served only from Google's Maven): there is no Play Store here.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
