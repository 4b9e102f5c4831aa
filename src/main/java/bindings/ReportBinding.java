/*
 * Wraps the inflated report layout and resolves its form views once by id, so the screen reads the
 * category, contact fields, problem text and attachment straight from fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import field.areameasurement.gpsareameasurement.R;

/**
 * View binding of activity_report (ReportActivity): the category, the name, email, device and
 * problem inputs, the attachment and submit.
 */
public final class ReportBinding {

    public final ConstraintLayout root;
    public final Spinner spinnerCategory;
    public final EditText fullNameInput;
    public final EditText emailInput;
    public final EditText deviceNameInput;
    public final EditText problemInput;
    public final ImageView attachment;
    public final TextView submitButton;

    /**
     * Each lookup searches the root's subtree; if the layout has no view with that id,
     * findViewById returns null and the field stays null.
     */
    public ReportBinding(ConstraintLayout root) {
        this.root = root;
        this.spinnerCategory = root.findViewById(R.id.spinnerCategory);
        this.fullNameInput = root.findViewById(R.id.fullNameInput);
        this.emailInput = root.findViewById(R.id.emailInput);
        this.deviceNameInput = root.findViewById(R.id.deviceNameInput);
        this.problemInput = root.findViewById(R.id.problemInput);
        this.attachment = root.findViewById(R.id.attachment);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    public static ReportBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach root itself,
        // for example with setContentView; the cast throws ClassCastException unless the layout's
        // top element is a ConstraintLayout.
        return new ReportBinding((ConstraintLayout) inflater.inflate(R.layout.activity_report, null, false));
    }
}
