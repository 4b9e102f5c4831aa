package bindings;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the calculator history layout (CalculatorHistoryActivity).
 */
public final class CalculatorHistoryBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView btnDelete;
    public final RecyclerView recyclerView;
    public final RecyclerView historyContent;
    public final MaterialTextView titleText;
    public final AppCompatImageView toggleIcon;
    public final ConstraintLayout pageHeader;
    public final ConstraintLayout emptyContainer;

    public CalculatorHistoryBinding(ConstraintLayout root, AppCompatImageView deleteView, RecyclerView list, MaterialTextView title, AppCompatImageView toggle, ConstraintLayout header, ConstraintLayout empty, MaterialTextView emptyText) {
        this.root = root;
        this.btnDelete = deleteView;
        this.recyclerView = list;
        this.historyContent = list;
        this.titleText = title;
        this.toggleIcon = toggle;
        this.pageHeader = header;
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
