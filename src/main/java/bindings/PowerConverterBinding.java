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
 * View binding of the power converter layout (PowerConverterActivity): back, copy and convert
 * controls, input and result, the loading shimmer and the two unit spinners. Where the
 * screen's helpers read one view under several names, each name is a field.
 */
public final class PowerConverterBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ConstraintLayout convertButton;
    public final ImageView clearButton;
    public final EditText valueInput;
    public final EditText inputValue;
    public final EditText inputEditText;
    public final TextView resultText;
    public final TextView outputValue;
    public final TextView resultTextView;
    public final ConstraintLayout resultContainer;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout loadingLayout;
    public final ShimmerFrameLayout progressAnimation;
    public final ShimmerFrameLayout loadingView;
    public final Spinner fromUnitSpinner;
    public final Spinner fromSpinner;
    public final Spinner unitInSpinner;
    public final Spinner toUnitSpinner;
    public final Spinner toSpinner;
    public final Spinner unitOutSpinner;

    public PowerConverterBinding(ConstraintLayout root, ImageView backView, ConstraintLayout convertView, ImageView copyView, EditText input, TextView output, FrameLayout adFrame, ConstraintLayout resultView, ConstraintLayout loadingBox, ShimmerFrameLayout shimmer, Spinner fromSpin, Spinner toSpin, View line1, View line2, View line3) {
        this.root = root;
        this.backButton = backView;
        this.convertButton = convertView;
        this.clearButton = copyView;
        this.valueInput = input;
        this.inputValue = input;
        this.inputEditText = input;
        this.resultText = output;
        this.outputValue = output;
        this.resultTextView = output;
        this.resultContainer = resultView;
        this.resultLayout = resultView;
        this.emptyLayout = loadingBox;
        this.loadingLayout = loadingBox;
        this.progressAnimation = shimmer;
        this.loadingView = shimmer;
        this.fromUnitSpinner = fromSpin;
        this.fromSpinner = fromSpin;
        this.unitInSpinner = fromSpin;
        this.toUnitSpinner = toSpin;
        this.toSpinner = toSpin;
        this.unitOutSpinner = toSpin;
    }

    /**
     * Inflates the power converter layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 14) that builds this binding.
     */
    public static PowerConverterBinding inflate(LayoutInflater inflater) {
        return (PowerConverterBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 14).invoke();
    }
}
