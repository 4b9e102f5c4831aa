/*
 * Drives the thanks screen's animation: when it starts, the playback speed is set from the view's
 * duration, and when it ends, this activity finishes along with the activities below it in the
 * task that share its affinity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.animation.Animator
import bindings.ThanksBinding

internal class ThanksAnimatorListener(private val binding: ThanksBinding, val activity: ThanksActivity) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        activity.finish()
        activity.finishAffinity()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        val animationDuration: Long = binding.animationView.duration
        if (animationDuration > 0) {
            // A 3000 ms duration gives speed 2, so playback takes about 1.5 s; a zero or negative
            // duration falls back to speed 1.
            binding.animationView.speed = animationDuration / 1500f
        } else {
            binding.animationView.speed = 1f
        }
    }

}
