/*
 * Animator listener that empties the view's stroke path each time the animation repeats, so every
 * cycle draws from an empty path; the other three callbacks do nothing.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.animation.Animator;

public final class ResetOnRepeatListener implements Animator.AnimatorListener {
    public final ExitScreenCustomView view;

    public ResetOnRepeatListener(ExitScreenCustomView view) {
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        // Runs only on repeat, so the path drawn in the final cycle remains after the animation
        // ends or is cancelled.
        this.view.strokePath.reset();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
