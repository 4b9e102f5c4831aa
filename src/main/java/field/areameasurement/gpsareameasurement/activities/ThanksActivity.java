/*
 * Shows a thank-you screen that plays a Lottie animation once created. ThanksAnimatorListener,
 * given the binding and the activity, receives the animation's callbacks.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.animation.Animator;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;

import bindings.ThanksBinding;

public final class ThanksActivity extends base.ActivityContextWrapper {

    public static final int DEFAULT_VALUE = 0;
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 22));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lazy binding returns the same instance on each getValue call, so the view set as
        // content is the one animated.
        kotlin.Lazy lazy = binding;
        setContentView(((ThanksBinding) lazy.getValue()).root);
        ThanksBinding thanksBinding = (ThanksBinding) lazy.getValue();
        LottieAnimationView lottieAnimationView = thanksBinding.animationView;
        // The listener is added before playAnimation so that it sees the run from its start.
        Animator.AnimatorListener listener = new ThanksAnimatorListener(thanksBinding, this);
        lottieAnimationView.addAnimatorListener(listener);
        ((ThanksBinding) lazy.getValue()).animationView.playAnimation();


    }
}
