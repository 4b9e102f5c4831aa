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
 * View binding of the temperature converter layout (TemperatureConverterActivity): back, copy and convert
 * controls, input and result, the loading shimmer and the two unit spinners. Where the
 * screen's helpers read one view under several names, each name is a field.
 */
public final class TemperatureConverterBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ConstraintLayout resetButton;
    public final ConstraintLayout convertButton;
    public final ImageView swapButton;
    public final EditText etInput;
    public final EditText inputText;
    public final EditText inputEditText;
    public final TextView resultText;
    public final TextView resultTextView;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout loadingLayout;
    public final ShimmerFrameLayout loadingView;
    public final Spinner spinnerFrom;
    public final Spinner unitInSpinner;
    public final Spinner spinnerTo;
    public final Spinner unitOutSpinner;

    public TemperatureConverterBinding(ConstraintLayout root, ImageView backView, ConstraintLayout convertView, ImageView copyView, EditText input, TextView output, FrameLayout adFrame, ConstraintLayout resultView, ConstraintLayout loadingBox, ShimmerFrameLayout shimmer, Spinner fromSpin, Spinner toSpin, View line1, View line2, View line3) {
        this.root = root;
        this.backButton = backView;
        this.resetButton = convertView;
        this.convertButton = convertView;
        this.swapButton = copyView;
        this.etInput = input;
        this.inputText = input;
        this.inputEditText = input;
        this.resultText = output;
        this.resultTextView = output;
        this.resultLayout = resultView;
        this.progressLayout = loadingBox;
        this.loadingLayout = loadingBox;
        this.loadingView = shimmer;
        this.spinnerFrom = fromSpin;
        this.unitInSpinner = fromSpin;
        this.spinnerTo = toSpin;
        this.unitOutSpinner = toSpin;
    }

    /**
     * Inflates the temperature converter layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 21) that builds this binding.
     */
    public static TemperatureConverterBinding inflate(LayoutInflater inflater) {
        return (TemperatureConverterBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 21).invoke();
    }
}
