package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the area calculator layout (CalculateAreaActivity): back, copy and convert
 * controls, input and result, the loading shimmer and the two unit spinners. Where the
 * screen's helpers read one view under several names, each name is a field.
 */
public final class CalculateAreaBinding {

    public final ConstraintLayout root;
    public final ImageView txtSquareFoot;
    public final ConstraintLayout txtSquareMeter;
    public final ConstraintLayout calculateButton;
    public final ImageView txtSquareYard;
    public final EditText edLength;
    public final EditText inputField;
    public final EditText inputEditText;
    public final TextView resultField;
    public final TextView resultTextView;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout loadingLayout;
    public final ShimmerFrameLayout loadingView;
    public final Spinner spinnerA1;
    public final Spinner unitInSpinner;
    public final Spinner spinnerA2;
    public final Spinner unitOutSpinner;

    public CalculateAreaBinding(ConstraintLayout root, ImageView backView, ConstraintLayout convertView, ImageView copyView, EditText input, TextView output, FrameLayout adFrame, ConstraintLayout resultView, ConstraintLayout loadingBox, ShimmerFrameLayout shimmer, Spinner fromSpin, Spinner toSpin, View line1, View line2, View line3) {
        this.root = root;
        this.txtSquareFoot = backView;
        this.txtSquareMeter = convertView;
        this.calculateButton = convertView;
        this.txtSquareYard = copyView;
        this.edLength = input;
        this.inputField = input;
        this.inputEditText = input;
        this.resultField = output;
        this.resultTextView = output;
        this.resultLayout = resultView;
        this.loadingLayout = loadingBox;
        this.loadingView = shimmer;
        this.spinnerA1 = fromSpin;
        this.unitInSpinner = fromSpin;
        this.spinnerA2 = toSpin;
        this.unitOutSpinner = toSpin;
    }

    /**
     * Inflates the area calculator layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 2) that builds this binding.
     */
    public static CalculateAreaBinding inflate(LayoutInflater inflater) {
        return (CalculateAreaBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 2).invoke();
    }
}
