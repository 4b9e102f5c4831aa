/*
 * Holds the basic keypad's views as final fields, each set once in the constructor. The keys mix
 * MaterialTextView and AppCompatImageView types. The alias fields at the end reuse w and c, so
 * container and the three text aliases name the same objects as those letters.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the basic keypad included in the calculator layout (digit and operator
 * keys, its result field c and its container w). Fields keep the one-letter names the calculator
 * screen reads; the other names are those its helpers read.
 */
public final class CalculatorPanelBinding {

    /**
     * The type changes from letter to letter: a, b, f and g are MaterialTextView, while d and e
     * are AppCompatImageView. Passing a view of the wrong type fails to compile, but swapping two
     * keys of the same type binds them silently.
     */
    public final MaterialTextView a;
    public final MaterialTextView b;
    public final AppCompatEditText c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final MaterialTextView f;
    public final MaterialTextView g;
    public final AppCompatImageView h;
    public final MaterialTextView i;
    public final AppCompatImageView j;
    public final AppCompatImageView k;
    public final AppCompatImageView l;
    public final AppCompatImageView m;
    public final AppCompatImageView n;
    public final AppCompatImageView o;
    public final AppCompatImageView p;
    public final AppCompatImageView q;
    public final AppCompatImageView r;
    public final AppCompatImageView s;
    public final MaterialTextView t;
    public final MaterialTextView u;
    public final AppCompatImageView v;
    public final ConstraintLayout w;
    public final AppCompatImageView x;
    public final MaterialTextView y;
    public final AppCompatImageView z;
    /**
     * A is the only field typed as a plain View.
     */
    public final View A;
    public final ConstraintLayout container;
    public final AppCompatEditText resultText;
    public final AppCompatEditText expressionText;
    public final AppCompatEditText currentExpressionAndResult;

    /**
     * Takes 27 views (a to z, then A) that are already found; nothing here looks up ids or checks
     * for null, so a missing view shows up only when its field is used.
     */
    public CalculatorPanelBinding(MaterialTextView a, MaterialTextView b, AppCompatEditText c, AppCompatImageView d, AppCompatImageView e, MaterialTextView f, MaterialTextView g, AppCompatImageView h, MaterialTextView i, AppCompatImageView j, AppCompatImageView k, AppCompatImageView l, AppCompatImageView m, AppCompatImageView n, AppCompatImageView o, AppCompatImageView p, AppCompatImageView q, AppCompatImageView r, AppCompatImageView s, MaterialTextView t, MaterialTextView u, AppCompatImageView v, ConstraintLayout w, AppCompatImageView x, MaterialTextView y, AppCompatImageView z, View A) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        // container is w, and the three edit aliases are c. Because every field is final, these
        // pairs never diverge after construction.
        this.container = w;
        this.resultText = c;
        this.expressionText = c;
        this.currentExpressionAndResult = c;
    }
}
