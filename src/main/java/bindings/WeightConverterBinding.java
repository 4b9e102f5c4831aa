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
 * View binding of the weight converter layout (WeightConverterActivity): back, copy and convert
 * controls, input and result, the loading shimmer and the two unit spinners. Where the
 * screen's helpers read one view under several names, each name is a field.
 */
public final class WeightConverterBinding {

    public final ConstraintLayout root;
    public final ImageView firstButton;
    public final ConstraintLayout thirdButton;
    public final ConstraintLayout convertButton;
    public final ImageView secondButton;
    public final EditText inputField;
    public final EditText inputEditText;
    public final TextView outputField;
    public final TextView resultTextView;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout calculatingLayout;
    public final ConstraintLayout loadingLayout;
    public final ShimmerFrameLayout calculatingView;
    public final ShimmerFrameLayout loadingView;
    public final Spinner fromSpinner;
    public final Spinner unitInSpinner;
    public final Spinner toSpinner;
    public final Spinner unitOutSpinner;

    public WeightConverterBinding(ConstraintLayout root, ImageView backView, ConstraintLayout convertView, ImageView copyView, EditText input, TextView output, FrameLayout adFrame, ConstraintLayout resultView, ConstraintLayout loadingBox, ShimmerFrameLayout shimmer, Spinner fromSpin, Spinner toSpin, View line1, View line2, View line3) {
        this.root = root;
        this.firstButton = backView;
        this.thirdButton = convertView;
        this.convertButton = convertView;
        this.secondButton = copyView;
        this.inputField = input;
        this.inputEditText = input;
        this.outputField = output;
        this.resultTextView = output;
        this.inputLayout = resultView;
        this.resultLayout = resultView;
        this.calculatingLayout = loadingBox;
        this.loadingLayout = loadingBox;
        this.calculatingView = shimmer;
        this.loadingView = shimmer;
        this.fromSpinner = fromSpin;
        this.unitInSpinner = fromSpin;
        this.toSpinner = toSpin;
        this.unitOutSpinner = toSpin;
    }

    /**
     * Inflates the weight converter layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (default) that builds this binding.
     */
    public static WeightConverterBinding inflate(LayoutInflater inflater) {
        return (WeightConverterBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), -1).invoke();
    }
}
