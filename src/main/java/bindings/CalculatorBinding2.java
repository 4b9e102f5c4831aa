package bindings;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the calculator layout (CalculatorActivity): root a, the history and
 * mode buttons b and c, the expression e, the tape f, and the two keypads g (scientific) and
 * h (basic). Fields keep the one-letter names the screen reads; the other names are those its
 * helpers read.
 */
public final class CalculatorBinding2 {

    public final ConstraintLayout a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final ConstraintLayout d;
    public final AppCompatEditText e;
    public final MaterialTextView f;
    public final CalculatorBinding g;
    public final CalculatorPanelBinding h;
    public final ConstraintLayout root;
    public final AppCompatEditText expressionText;
    public final AppCompatEditText editText;
    public final MaterialTextView resultText;
    public final CalculatorBinding scientific;
    public final CalculatorPanelBinding basic;

    public CalculatorBinding2(ConstraintLayout a, AppCompatImageView b, AppCompatImageView c, ConstraintLayout d, AppCompatEditText e, MaterialTextView f, CalculatorBinding g, CalculatorPanelBinding h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.root = a;
        this.expressionText = e;
        this.editText = e;
        this.resultText = f;
        this.scientific = g;
        this.basic = h;
    }

    /**
     * Inflates the calculator layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 3) that builds this binding.
     */
    public static CalculatorBinding2 inflate(LayoutInflater inflater) {
        return (CalculatorBinding2) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 3).invoke();
    }
}
