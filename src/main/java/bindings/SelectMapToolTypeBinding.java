package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;
import field.areameasurement.gpsareameasurement.R;

/**
 * View binding of the map tool type layout (SelectMapToolTypeActivity): the tool
 * selection sheet, the area outside it, the info and progress layers, and the map bar buttons.
 */
public final class SelectMapToolTypeBinding {

    public final CoordinatorLayout root;
    public final ConstraintLayout lytOutside;
    public final ConstraintLayout lytToolSelection;
    public final ConstraintLayout bottomSheet;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout progressView;
    public final ImageView imgCancel;
    public final ImageView imgClear;
    public final ImageView imgSaveLap;

    public SelectMapToolTypeBinding(CoordinatorLayout root, ConstraintLayout outside, ImageView g2dView, ConstraintLayout progress, ConstraintLayout info, FrameLayout adFrame, ConstraintLayout toolSelection) {
        this.root = root;
        this.lytOutside = outside;
        this.lytToolSelection = toolSelection;
        this.bottomSheet = toolSelection;
        this.infoLayout = info;
        this.progressView = progress;
        this.imgCancel = root.findViewById(R.id.imgCancel);
        this.imgClear = root.findViewById(R.id.imgClear);
        this.imgSaveLap = root.findViewById(R.id.imgSaveLap);
    }

    /**
     * Inflates the map tool type layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 16) that builds this binding.
     */
    public static SelectMapToolTypeBinding inflate(LayoutInflater inflater) {
        return (SelectMapToolTypeBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 16).invoke();
    }
}
