package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the compass selection layout (CompassSelectionActivity).
 */
public final class CompassSelectionBinding {

    public final ConstraintLayout root;
    public final ImageView backBtn1;
    public final RecyclerView mRecyclerViewApp;

    public CompassSelectionBinding(ConstraintLayout root, ImageView backView, FrameLayout adFrame, RecyclerView list) {
        this.root = root;
        this.backBtn1 = backView;
        this.mRecyclerViewApp = list;
    }

    /**
     * Inflates the compass selection layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 5) that builds this binding.
     */
    public static CompassSelectionBinding inflate(LayoutInflater inflater) {
        return (CompassSelectionBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 5).invoke();
    }
}
