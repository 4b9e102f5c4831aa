/*
 * Pairs the thanks screen's root with its Lottie animation view so the screen can control the
 * animation.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the thanks layout (ThanksActivity).
 */
public final class ThanksBinding {

    public final ConstraintLayout root;
    public final LottieAnimationView animationView;

    public ThanksBinding(ConstraintLayout root, LottieAnimationView animation) {
        this.root = root;
        this.animationView = animation;
    }
}
