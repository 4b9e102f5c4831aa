package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the distance unit layout (SpecifyDistanceActivity).
 */
public final class SpecifyDistanceBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RadioGroup distancePerimeterPicker;

    public SpecifyDistanceBinding(FrameLayout adFrame, ImageView backView, RadioGroup units, ConstraintLayout root) {
        this.root = root;
        this.backButton = backView;
        this.distancePerimeterPicker = units;
    }

    /**
     * Inflates the distance unit layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 19) that builds this binding.
     */
    public static SpecifyDistanceBinding inflate(LayoutInflater inflater) {
        return (SpecifyDistanceBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 19).invoke();
    }
}
