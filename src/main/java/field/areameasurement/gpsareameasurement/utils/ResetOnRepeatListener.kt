/*
 * At each animation repeat, clears the drawn stroke, moves the second circle onto the first,
 * mirrors the icon again and redraws the view.
 */
package field.areameasurement.gpsareameasurement.utils

import android.animation.Animator

class ResetOnRepeatListener(private val view: ExitScreenCustomView) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        //clear strokePath on every repeat.
        view.strokePath.reset()
        view.secondCircleX = view.circleX
        view.secondCircleY = view.circleY
        view.arrowScale = -1f
        view.invalidate()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
