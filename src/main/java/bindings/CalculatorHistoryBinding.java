package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;
import field.areameasurement.gpsareameasurement.R;

/**
 * View binding of the calculator history layout (CalculatorHistoryActivity): delete, the
 * open/close toggle, the list, the placeholder shown while it is empty, and the summary and
 * footer shown while the list is closed.
 */
public final class CalculatorHistoryBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout pageHeader;
    public final AppCompatImageView btnDelete;
    public final RecyclerView recyclerView;
    public final RecyclerView historyContent;
    public final MaterialTextView titleText;
    public final AppCompatImageView imageClear;
    public final AppCompatImageView toggleIcon;
    public final MaterialTextView checkbox;
    public final ConstraintLayout imageEmpty;
    public final ConstraintLayout emptyPlaceholder;
    public final View emptyContainer;
    public final View footer;

    public CalculatorHistoryBinding(ConstraintLayout root, AppCompatImageView deleteView, RecyclerView list, MaterialTextView title, AppCompatImageView toggle, ConstraintLayout header, ConstraintLayout empty, MaterialTextView historyText) {
        this.root = root;
        this.pageHeader = header;
        this.btnDelete = deleteView;
        this.recyclerView = list;
        this.historyContent = list;
        this.titleText = title;
        this.imageClear = toggle;
        this.toggleIcon = toggle;
        this.checkbox = historyText;
        this.imageEmpty = empty;
        this.emptyPlaceholder = empty;
        this.emptyContainer = root.findViewById(R.id.emptyContainer);
        this.footer = root.findViewById(R.id.footer);
    }

    /**
     * Inflates the calculator history layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 4) that builds this binding.
     */
    public static CalculatorHistoryBinding inflate(LayoutInflater inflater) {
        return (CalculatorHistoryBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 4).invoke();
    }
}
