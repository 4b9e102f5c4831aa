package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import field.areameasurement.gpsareameasurement.utils.Circle;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the surface level layout (SurfaceLevelActivity).
 */
public final class SurfaceLevelBinding {

    public final ConstraintLayout root;
    public final TextView tvAngleX;
    public final TextView tvAngleY;
    public final ImageView backButton;
    public final ImageView resetButton;
    public final Circle circle;

    public SurfaceLevelBinding(ConstraintLayout root, TextView angleX, TextView angleY, ImageView backView, ImageView resetView, Circle circle, FrameLayout adFrame, FrameLayout secondFrame) {
        this.root = root;
        this.tvAngleX = angleX;
        this.tvAngleY = angleY;
        this.backButton = backView;
        this.resetButton = resetView;
        this.circle = circle;
    }

    /**
     * Inflates the surface level layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 20) that builds this binding.
     */
    public static SurfaceLevelBinding inflate(LayoutInflater inflater) {
        return (SurfaceLevelBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 20).invoke();
    }
}
