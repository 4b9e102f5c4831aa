/*
 * Holds the scientific keypad's views as final fields, each set once by the constructor in
 * parameter order. This class has no inflate of its own: CalculatorBinding2 carries it as g and
 * scientific. The alias fields at the end point at the same objects as C and h. Text written
 * through resultText, expressionText or currentExpressionAndResult therefore lands in the very
 * field the screen reads as h.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the scientific keypad included in the calculator layout (the function,
 * digit and operator keys, its result field h and its container C). Fields keep the one-letter
 * names the calculator screen reads; the other names are those its helpers read.
 */
public final class CalculatorBinding {

    /**
     * Fields a to Q match the constructor's parameters one to one. Almost every key is an
     * AppCompatImageView, so passing two of them in swapped order still compiles but binds each
     * field to the other key.
     */
    public final AppCompatImageView a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final AppCompatImageView f;
    public final AppCompatImageView g;
    /**
     * h is the only edit field in the keypad, and three alias fields below refer to this same
     * object.
     */
    public final AppCompatEditText h;
    public final AppCompatImageView i;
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
    public final AppCompatImageView t;
    public final AppCompatImageView u;
    public final AppCompatImageView v;
    public final AppCompatImageView w;
    public final AppCompatImageView x;
    public final AppCompatImageView y;
    public final AppCompatImageView z;
    public final AppCompatImageView A;
    public final AppCompatImageView B;
    /**
     * C is the only ConstraintLayout here, and container aliases it.
     */
    public final ConstraintLayout C;
    public final AppCompatImageView D;
    public final AppCompatImageView E;
    public final AppCompatImageView F;
    public final AppCompatImageView G;
    public final AppCompatImageView H;
    public final AppCompatImageView I;
    public final AppCompatImageView J;
    public final AppCompatImageView K;
    public final AppCompatImageView L;
    public final AppCompatImageView M;
    public final AppCompatImageView N;
    public final AppCompatImageView O;
    /**
     * P is typed as a plain View, unlike the image keys around it, so callers can use only View
     * methods on it.
     */
    public final View P;
    public final AppCompatImageView Q;
    public final ConstraintLayout container;
    public final AppCompatEditText resultText;
    public final AppCompatEditText expressionText;
    public final AppCompatEditText currentExpressionAndResult;

    /**
     * Takes 43 views (a to z, then A to Q) that are already found; nothing here looks up ids or
     * checks for null. A null argument is kept as is and fails only when a caller touches that
     * field.
     */
    public CalculatorBinding(AppCompatImageView a, AppCompatImageView b, AppCompatImageView c, AppCompatImageView d, AppCompatImageView e, AppCompatImageView f, AppCompatImageView g, AppCompatEditText h, AppCompatImageView i, AppCompatImageView j, AppCompatImageView k, AppCompatImageView l, AppCompatImageView m, AppCompatImageView n, AppCompatImageView o, AppCompatImageView p, AppCompatImageView q, AppCompatImageView r, AppCompatImageView s, AppCompatImageView t, AppCompatImageView u, AppCompatImageView v, AppCompatImageView w, AppCompatImageView x, AppCompatImageView y, AppCompatImageView z, AppCompatImageView A, AppCompatImageView B, ConstraintLayout C, AppCompatImageView D, AppCompatImageView E, AppCompatImageView F, AppCompatImageView G, AppCompatImageView H, AppCompatImageView I, AppCompatImageView J, AppCompatImageView K, AppCompatImageView L, AppCompatImageView M, AppCompatImageView N, AppCompatImageView O, View P, AppCompatImageView Q) {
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
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        // The aliases are assigned from the same parameters as C and h, and every field is final.
        // As a result, container == C and resultText == expressionText ==
        // currentExpressionAndResult == h hold for the binding's whole life.
        this.container = C;
        this.resultText = h;
        this.expressionText = h;
        this.currentExpressionAndResult = h;
    }
}
