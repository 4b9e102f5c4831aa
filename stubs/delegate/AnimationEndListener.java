package delegate;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Stand-in for AppCompat's end-of-fade listener (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles. */
public class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    private final Object owner;
    private final int kind;

    public AnimationEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
