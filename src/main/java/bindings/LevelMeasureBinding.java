package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the level measure layout (LevelMeasureActivity): back, the two level
 * tools and the ad container.
 */
public final class LevelMeasureBinding {

    public final ConstraintLayout root;
    public final ImageView firstButton;
    public final ConstraintLayout secondButton;
    public final ConstraintLayout thirdButton;
    public final FrameLayout adContainer;

    public LevelMeasureBinding(ConstraintLayout root, ConstraintLayout bubbleTool, ImageView backView, ConstraintLayout surfaceTool, FrameLayout adFrame) {
        this.root = root;
        this.firstButton = backView;
        this.secondButton = bubbleTool;
        this.thirdButton = surfaceTool;
        this.adContainer = adFrame;
    }

    /**
     * Inflates the level measure layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 11) that builds this binding.
     */
    public static LevelMeasureBinding inflate(LayoutInflater inflater) {
        return (LevelMeasureBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 11).invoke();
    }
}
