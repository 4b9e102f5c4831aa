package bindings;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;
import field.areameasurement.gpsareameasurement.R;

/**
 * View binding of the saved measurements layout (SavedMeasurementsNewActivity): cancel,
 * and the placeholder shown while the list is empty.
 */
public final class SavedMeasurementsBinding {

    public final ConstraintLayout root;
    public final ImageView imgSavedMeasCancel;
    public final ConstraintLayout clSavedMeasure;
    public final TextView tvCSavedName;
    public final TextView tvCSavedStatus;
    public final TextView tvSavedMeasTitle;

    public SavedMeasurementsBinding(ConstraintLayout root, ImageView cancelView, TextView nameText, ConstraintLayout emptyLayout, ImageView emptyImage, TextView statusText) {
        this.root = root;
        this.imgSavedMeasCancel = cancelView;
        this.clSavedMeasure = emptyLayout;
        this.tvCSavedName = nameText;
        this.tvCSavedStatus = statusText;
        this.tvSavedMeasTitle = root.findViewById(R.id.tvSavedMeasTitle);
    }

    /**
     * Inflates the saved measurements layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 15) that builds this binding.
     */
    public static SavedMeasurementsBinding inflate(LayoutInflater inflater) {
        return (SavedMeasurementsBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 15).invoke();
    }
}
