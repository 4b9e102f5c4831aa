// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewInfo
// (com.google.android.play:review, served only from Google's Maven): the grant of one review flow;
// the stand-in ReviewManager never hands one out.
package com.google.android.play.core.review;

public class ReviewInfo {
}
