package bindings;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the calculator history layout (CalculatorHistoryActivity): the close and
 * open controls, the list, the placeholder shown while it is empty, and delete.
 */
public final class CalculatorHistoryBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout pageHeader;
    public final AppCompatImageView imageClear;
    public final AppCompatImageView toggleIcon;
    public final AppCompatImageView checkbox;
    public final RecyclerView recyclerView;
    public final RecyclerView historyContent;
    public final MaterialTextView titleText;
    public final MaterialTextView btnDelete;
    public final ConstraintLayout imageEmpty;
    public final ConstraintLayout emptyContainer;

    public CalculatorHistoryBinding(ConstraintLayout root, AppCompatImageView closeView, RecyclerView list, MaterialTextView title, AppCompatImageView openView, ConstraintLayout header, ConstraintLayout empty, MaterialTextView deleteView) {
        this.root = root;
        this.pageHeader = header;
        this.imageClear = closeView;
        this.toggleIcon = closeView;
        this.checkbox = openView;
        this.recyclerView = list;
        this.historyContent = list;
        this.titleText = title;
        this.btnDelete = deleteView;
        this.imageEmpty = empty;
        this.emptyContainer = empty;
    }

    /**
     * Inflates the calculator history layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 4) that builds this binding.
     */
    public static CalculatorHistoryBinding inflate(LayoutInflater inflater) {
        return (CalculatorHistoryBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 4).invoke();
    }
}
