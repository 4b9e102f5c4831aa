package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the more tools layout (NewMoreToolsActivity).
 */
public final class MoreToolsBinding {

    public final ConstraintLayout root;
    public final ImageView toolOne;
    public final ConstraintLayout toolTwo;
    public final ConstraintLayout toolThree;
    public final ConstraintLayout toolFour;

    public MoreToolsBinding(ConstraintLayout root, ImageView firstTool, ConstraintLayout secondTool, ConstraintLayout thirdTool, FrameLayout adFrame, ConstraintLayout fourthTool) {
        this.root = root;
        this.toolOne = firstTool;
        this.toolTwo = secondTool;
        this.toolThree = thirdTool;
        this.toolFour = fourthTool;
    }

    /**
     * Inflates the more tools layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 13) that builds this binding.
     */
    public static MoreToolsBinding inflate(LayoutInflater inflater) {
        return (MoreToolsBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 13).invoke();
    }
}
