/*
 * Builds the view objects for one screen, chosen when the object is constructed. invoke inflates
 * that screen's layout through the host activity's inflater, confirms each required child ID in a
 * fixed order, and passes the views it keeps to a constructor from the bindings package. caseIndex
 * selects an inline case or a private method, and every path first casts the stored activity to
 * the one class that path expects. A local tracks the ID being tried, so the first absent view
 * ends the chain with a NullPointerException that names it. Index 10 instead returns a ViewPager2
 * found by findViewById, and index 12 starts another activity and returns kotlin.Unit.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import field.areameasurement.gpsareameasurement.utils.Circle;
import field.areameasurement.gpsareameasurement.utils.MaskView;

/**
 * A Kotlin zero-argument function object whose behaviour is fixed entirely by its two final
 * fields. It keeps no other state, so each invoke call inflates a fresh layout and builds a fresh
 * result, and calling it twice for index 12 starts the other activity twice. The declared return
 * type is Object because the branches yield unrelated binding classes, a ViewPager2 or
 * kotlin.Unit. The caller therefore has to know which type its index produces and cast to it.
 */
public final class ViewBindingFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke. Values 0 through 25 each have a case label, and any other int,
     * negative or above 25, reaches default, which treats the host as a WeightConverterActivity.
     * The index has to agree with the runtime class of activity, because every branch downcasts
     * before it does anything else. For instance, index 3 with a SettingActivity host throws
     * ClassCastException at the CalculatorActivity cast and never reaches the calculator lookups.
     */
    public final int caseIndex;
    /**
     * The host that supplies the layout inflater. For index 10 it also supplies the view hierarchy
     * that is searched, and for index 12 the launching intent and the new launch. It is declared
     * as base.ActivityContextWrapper and narrowed inside each branch. invoke copies it into a
     * local, while the private methods read the field directly; both see the same final reference.
     */
    public final base.ActivityContextWrapper activity;

    /**
     * Stores both arguments without checking them. A null activity does not fail here, and the
     * branch casts also succeed on null. The first call made through the cast reference, such as
     * getLayoutInflater, then throws NullPointerException when invoke runs.
     */
    public ViewBindingFactory(base.ActivityContextWrapper activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
    /**
     * Dispatches on caseIndex and returns the branch's result. Most branches share one shape:
     * inflate a layout detached from any parent, then run S on each required ID with the inflated
     * root as second argument. Some casts are kept as locals and the rest are dropped after a null
     * test, and the kept locals finally go to a binding constructor. The first null result ends
     * the chain, and the branch throws with its tracking local. Nothing follows the switch, so
     * every case must return or throw.
     */
    @Override
    public final Object invoke() {
        // Read once so the inline cases can cast a local. The private methods further down ignore
        // this local and use the field, which holds the same object.
        base.ActivityContextWrapper activity = this.activity;
        // No case falls through to the next label. Inline cases end in return or throw, and the
        // delegating ones are written as return statements. A newly added case needs its own exit,
        // or Java would run it into the following label.
        switch (caseIndex) {
            // Nine lookups run against the inflated root. Five results are kept and, with the root
            // first, form the six arguments of AboutAppBinding; the other four are tested for
            // presence and dropped. In constructor order, the kept views are the image at
            // 2131362026, the CardView at 2131362110, the image at 2131362455, and the TextViews
            // at 2131362620 and 2131363707.
            case 0: {
                int defaultValue = AboutAppActivity.DEFAULT_INT;
                // Calling inflate with a null parent and attachToRoot false returns the layout's
                // top view without attaching it to anything. Nothing in this branch attaches it to
                // the activity's window, so the view appears only after whoever receives the
                // binding attaches it.
                View root0 = ((AboutAppActivity) activity).getLayoutInflater().inflate(2131558428, null, false);
                // k always holds the ID of the lookup about to run. It is assigned before each
                // lookup rather than after, so a null result skips the remaining nested ifs and
                // the throw at the bottom names the ID that was absent, not the one before it.
                int k = 2131361814;
                // Presence-only test: the cast result is compared with null and then discarded.
                // The layout must still contain this ID even though AboutAppBinding never receives
                // it. The cast also fixes the type, so a view of an unrelated class at this ID
                // throws ClassCastException here instead of the descriptive missing-view message.
                if ((TextView) com.bumptech.glide.d_2.S(2131361814, root0) != null) {
                    k = 2131361973;
                    // Worked trace: if this second lookup returns null, k already equals
                    // 2131361973 and every deeper block is skipped. The shared throw then reports
                    // that ID's resource name, even though the first check passed.
                    if ((TextView) com.bumptech.glide.d_2.S(2131361973, root0) != null) {
                        k = 2131362026;
                        // The first view that survives to the constructor. Kept results are held
                        // in locals declared outside their if, so they are still in scope at the
                        // return; dropped results are cast inline and never named.
                        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362026, root0);
                        if (imageView != null) {
                            k = 2131362110;
                            // CardView comes from the AndroidX cardview library. The cast requires
                            // that class or a subclass, so if the layout element at 2131362110
                            // were changed to another container class, this branch would throw
                            // ClassCastException.
                            CardView cardView = (CardView) com.bumptech.glide.d_2.S(2131362110, root0);
                            if (cardView != null) {
                                k = 2131362455;
                                ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.S(2131362455, root0);
                                if (imageView2 != null) {
                                    k = 2131362467;
                                    // ShapeableImageView is a Material Components class. It is
                                    // required but not kept, and it is the only Material view
                                    // class this case tests.
                                    if ((ShapeableImageView) com.bumptech.glide.d_2.S(2131362467, root0) != null) {
                                        k = 2131362620;
                                        TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362620, root0);
                                        if (textView != null) {
                                            // The root is cast to ConstraintLayout here, after
                                            // seven lookups have passed. The cast is
                                            // unconditional: if the layout's top element were
                                            // another class, this line throws ClassCastException
                                            // even though the two remaining lookups would have
                                            // succeeded.
                                            ConstraintLayout layout_ = (ConstraintLayout) root0;
                                            k = 2131362735;
                                            // The ConstraintLayout at 2131362735 is required but
                                            // not kept. It is a separate lookup, independent of
                                            // the root cast just above.
                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362735, root0) != null) {
                                                k = 2131363707;
                                                TextView textView2 = (TextView) com.bumptech.glide.d_2.S(2131363707, root0);
                                                if (textView2 != null) {
                                                    // Reached only when all nine lookups returned
                                                    // non-null. The argument order must match the
                                                    // constructor's parameters. The two ImageView locals
                                                    // share a type, and so do the two TextView locals,
                                                    // so swapping either pair would still compile and
                                                    // quietly exchange them.
                                                    return new bindings.AboutAppBinding(layout_, imageView, cardView, imageView2, textView, textView2);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The single exit for every failed lookup in this case. getResourceName turns the
                // number in k into the package:type/entry form for the message. If that number has
                // no resource name, getResourceName itself throws Resources.NotFoundException,
                // which replaces the intended NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(root0.getResources().getResourceName(k)));
            }
            // The longest chain inside invoke: fifty-three IDs are required, yet only five lookups
            // plus the root reach AppThemeBinding. The other forty-eight are tested and dropped,
            // so an incomplete layout stops here with a named ID.
            case 1: {
                int defaultValue0 = AppThemeActivity.DEFAULT_VALUE;
                // Casts to AppThemeActivity before inflating a layout that no other branch in this
                // class inflates. The inflation mode is the same detached one used everywhere
                // else.
                View root = ((AppThemeActivity) activity).getLayoutInflater().inflate(2131558429, null, false);
                // k0 does for this case what k does in case 0. With fifty-three steps, the name in
                // the exception message is the only indication of which lookup failed.
                int k0 = 2131361997;
                if ((ImageView) com.bumptech.glide.d_2.S(2131361997, root) != null) {
                    k0 = 2131361998;
                    if ((ImageView) com.bumptech.glide.d_2.S(2131361998, root) != null) {
                        k0 = 2131361999;
                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131361999, root) != null) {
                            k0 = 2131362000;
                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362000, root) != null) {
                                k0 = 2131362025;
                                // The first kept view, found by the fifth lookup; the four lookups
                                // before it are presence checks. It becomes the second argument of
                                // AppThemeBinding, right after the root.
                                ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root);
                                if (imageView3 != null) {
                                    k0 = 2131362198;
                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362198, root) != null) {
                                        k0 = 2131362199;
                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362199, root) != null) {
                                            k0 = 2131362229;
                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362229, root) != null) {
                                                k0 = 2131362230;
                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362230, root) != null) {
                                                    k0 = 2131362501;
                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362501, root) != null) {
                                                        k0 = 2131362502;
                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362502, root) != null) {
                                                            k0 = 2131362633;
                                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362633, root) != null) {
                                                                k0 = 2131362634;
                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362634, root) != null) {
                                                                    // The root is cast after thirteen lookups have
                                                                    // passed. A root of another class fails here with
                                                                    // ClassCastException, and the forty lookups after
                                                                    // this line never run.
                                                                    ConstraintLayout layout_0 = (ConstraintLayout) root;
                                                                    k0 = 2131362733;
                                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362733, root) != null) {
                                                                        k0 = 2131362734;
                                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362734, root) != null) {
                                                                            k0 = 2131363140;
                                                                            // The radio buttons at 2131363140 and 2131363141 are
                                                                            // kept and passed in that order. Both locals are
                                                                            // RadioButton, so only the order in the constructor
                                                                            // call decides which parameter receives which
                                                                            // button.
                                                                            RadioButton radioButton = (RadioButton) com.bumptech.glide.d_2.S(2131363140, root);
                                                                            if (radioButton != null) {
                                                                                k0 = 2131363141;
                                                                                RadioButton radioButton0 = (RadioButton) com.bumptech.glide.d_2.S(2131363141, root);
                                                                                if (radioButton0 != null) {
                                                                                    k0 = 2131363212;
                                                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131363212, root) != null) {
                                                                                        k0 = 2131363213;
                                                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131363213, root) != null) {
                                                                                            k0 = 2131363214;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363214, root) != null) {
                                                                                                k0 = 2131363215;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363215, root) != null) {
                                                                                                // From here the indentation stops growing, but each
                                                                                                // if still opens inside the previous one. Every
                                                                                                // check below runs only if all earlier checks
                                                                                                // passed, and each closing brace at the end of the
                                                                                                // case belongs to one of these ifs.
                                                                                                k0 = 2131363263;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363263, root) != null) {
                                                                                                k0 = 2131363264;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363264, root) != null) {
                                                                                                k0 = 2131363265;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363265, root) != null) {
                                                                                                k0 = 2131363266;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363266, root) != null) {
                                                                                                k0 = 2131363383;
                                                                                                // From 2131363383 to 2131363584, nineteen TextViews,
                                                                                                // five ConstraintLayouts and two ImageViews are
                                                                                                // checked in this order and all dropped. Removing
                                                                                                // any of them from the layout makes this case throw
                                                                                                // with that ID.
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root) != null) {
                                                                                                k0 = 2131363384;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363384, root) != null) {
                                                                                                k0 = 2131363385;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363385, root) != null) {
                                                                                                k0 = 2131363415;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363415, root) != null) {
                                                                                                k0 = 2131363416;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363416, root) != null) {
                                                                                                k0 = 2131363430;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363430, root) != null) {
                                                                                                k0 = 2131363431;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363431, root) != null) {
                                                                                                k0 = 2131363432;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363432, root) != null) {
                                                                                                k0 = 2131363433;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363433, root) != null) {
                                                                                                k0 = 2131363439;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363439, root) != null) {
                                                                                                k0 = 2131363440;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363440, root) != null) {
                                                                                                k0 = 2131363483;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363483, root) != null) {
                                                                                                k0 = 2131363484;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363484, root) != null) {
                                                                                                k0 = 2131363485;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root) != null) {
                                                                                                k0 = 2131363488;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363488, root) != null) {
                                                                                                k0 = 2131363489;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363489, root) != null) {
                                                                                                k0 = 2131363490;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363490, root) != null) {
                                                                                                k0 = 2131363491;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363491, root) != null) {
                                                                                                k0 = 2131363518;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363518, root) != null) {
                                                                                                k0 = 2131363519;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363519, root) != null) {
                                                                                                k0 = 2131363551;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363551, root) != null) {
                                                                                                k0 = 2131363552;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363552, root) != null) {
                                                                                                k0 = 2131363553;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363553, root) != null) {
                                                                                                k0 = 2131363554;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363554, root) != null) {
                                                                                                k0 = 2131363583;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363583, root) != null) {
                                                                                                k0 = 2131363584;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363584, root) != null) {
                                                                                                k0 = 2131363715;
                                                                                                // An uncast lookup: any View subclass at 2131363715
                                                                                                // satisfies it, and the result is kept. Together
                                                                                                // with the next lookup, these are the only kept
                                                                                                // results after the radio buttons.
                                                                                                View view = com.bumptech.glide.d_2.S(2131363715, root);
                                                                                                if (view != null) {
                                                                                                k0 = 2131363722;
                                                                                                View view0 = com.bumptech.glide.d_2.S(2131363722, root);
                                                                                                // No braces: this if governs only the return. When
                                                                                                // view0 is null, control falls past it and out
                                                                                                // through every closing brace to the shared throw,
                                                                                                // with k0 equal to 2131363722.
                                                                                                if (view0 != null)
                                                                                                    return new bindings.AppThemeBinding(layout_0, imageView3, radioButton, radioButton0, view, view0);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For instance, if only 2131363584 is absent, k0 was set to that value on the line
                // before its lookup. The message therefore names it, even though fifty earlier
                // lookups passed.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k0)));
            }
            // Twenty-five lookups, fourteen kept, and fifteen constructor arguments with the root
            // first. The default branch and six private methods below repeat this exact ID
            // sequence against their own layouts. Each copy is separate code, so changing the
            // sequence here does not change them.
            case 2: {
                int defaultValue1 = CalculateAreaActivity.defaultValue;
                // Casts to CalculateAreaActivity, so index 2 must be paired with that class. The
                // layout inflated here is not one of the layouts the converter copies inflate.
                View root0 = ((CalculateAreaActivity) activity).getLayoutInflater().inflate(2131558433, null, false);
                int k1 = 2131362025;
                // Kept as the second constructor argument. The ID 2131362025 is looked up in most
                // branches of this class, each time against that branch's own inflated root.
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362025, root0);
                if (imageView != null) {
                    k1 = 2131362096;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root0);
                    if (constraintLayout != null) {
                        k1 = 2131362097;
                        // The TextView at 2131362097 is required but dropped, whereas the TextView
                        // at 2131362342 a few steps later is kept as the sixth argument.
                        if ((TextView) com.bumptech.glide.d_2.S(2131362097, root0) != null) {
                            k1 = 2131362168;
                            ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root0);
                            if (imageView0 != null) {
                                k1 = 2131362293;
                                // The EditText is kept as the fifth argument and is the only
                                // editable field this case checks. The cast accepts EditText and
                                // its subclasses.
                                EditText editText = (EditText) com.bumptech.glide.d_2.S(2131362293, root0);
                                if (editText != null) {
                                    k1 = 2131362342;
                                    TextView textView0 = (TextView) com.bumptech.glide.d_2.S(2131362342, root0);
                                    if (textView0 != null) {
                                        k1 = 2131362371;
                                        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root0);
                                        if (frameLayout != null) {
                                            k1 = 2131362372;
                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root0) != null) {
                                                k1 = 2131362420;
                                                // Guideline is a ConstraintLayout helper that is
                                                // still a View. Here it only has to exist, and the
                                                // cast fails if a view of another class carries this
                                                // ID.
                                                if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root0) != null) {
                                                    // The root is cast after nine lookups have passed.
                                                    // With a root of another class, the remaining
                                                    // sixteen lookups never run.
                                                    ConstraintLayout layout_1 = (ConstraintLayout) root0;
                                                    k1 = 2131363181;
                                                    ConstraintLayout constraintLayout0 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root0);
                                                    if (constraintLayout0 != null) {
                                                        k1 = 2131363277;
                                                        ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root0);
                                                        if (constraintLayout1 != null) {
                                                            k1 = 2131363278;
                                                            // ShimmerFrameLayout is the shimmer library's class,
                                                            // and the cast requires it or a subclass at
                                                            // 2131363278. A plain FrameLayout at that ID would
                                                            // raise ClassCastException instead of the
                                                            // missing-view message. The result becomes the tenth
                                                            // constructor argument.
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root0);
                                                            if (shimmerFrameLayout != null) {
                                                                k1 = 2131363312;
                                                                // The two spinners are kept in ID order, 2131363312
                                                                // then 2131363314, and passed as the eleventh and
                                                                // twelfth arguments. Their shared type means this
                                                                // ordering alone links each to its parameter.
                                                                Spinner spinner = (Spinner) com.bumptech.glide.d_2.S(2131363312, root0);
                                                                if (spinner != null) {
                                                                    k1 = 2131363314;
                                                                    Spinner spinner0 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root0);
                                                                    if (spinner0 != null) {
                                                                        k1 = 2131363363;
                                                                        // Five TextViews and then three ConstraintLayouts
                                                                        // are required and dropped before the final three
                                                                        // uncast lookups.
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363363, root0) != null) {
                                                                            k1 = 2131363366;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363366, root0) != null) {
                                                                                k1 = 2131363379;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363379, root0) != null) {
                                                                                    k1 = 2131363382;
                                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363382, root0) != null) {
                                                                                        k1 = 2131363383;
                                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363383, root0) != null) {
                                                                                            k1 = 2131363427;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root0) != null) {
                                                                                                k1 = 2131363475;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root0) != null) {
                                                                                                k1 = 2131363485;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root0) != null) {
                                                                                                k1 = 2131363717;
                                                                                                // The last three lookups stay typed as View, so a
                                                                                                // widget of any type at these IDs passes. They
                                                                                                // become the thirteenth to fifteenth arguments.
                                                                                                View view1 = com.bumptech.glide.d_2.S(2131363717, root0);
                                                                                                if (view1 != null) {
                                                                                                k1 = 2131363718;
                                                                                                View view2 = com.bumptech.glide.d_2.S(2131363718, root0);
                                                                                                if (view2 != null) {
                                                                                                k1 = 2131363719;
                                                                                                View view3 = com.bumptech.glide.d_2.S(2131363719, root0);
                                                                                                // Unbraced: this if covers only the return. Trace:
                                                                                                // if only view3 is absent, k1 is 2131363719 and the
                                                                                                // return is skipped. Control then unwinds through
                                                                                                // the closing braces to the throw, which names the
                                                                                                // last ID of the sequence.
                                                                                                if (view3 != null)
                                                                                                    return new bindings.CalculateAreaBinding(layout_1, imageView, constraintLayout, imageView0, editText, textView0, frameLayout, constraintLayout0, constraintLayout1, shimmerFrameLayout, spinner, spinner0, view1, view2, view3);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The shared exit for all twenty-five possible failures in this case. Because k1
                // is set just before each lookup, a layout missing several IDs is reported by the
                // earliest of them in this order.
                throw new NullPointerException("Missing required view with ID: ".concat(root0.getResources().getResourceName(k1)));
            }
            // Builds a three-level result. A CalculatorBinding covers the lookups run with the
            // view at 2131363220 as parent, and a CalculatorPanelBinding covers those run with the
            // view at 2131363289. A CalculatorBinding2 then wraps both together with a few
            // root-level views. There are five throws, and each builds its message from the
            // resources of the view that was the parent of the failing lookup.
            case 3: {
                int number = CalculatorActivity.DEFAULT_INT;
                // Inflated detached, like the other branches. root1 is the parent for the
                // top-level lookups, and after a cast it is also the first and fourth argument of
                // CalculatorBinding2.
                View root1 = ((CalculatorActivity) activity).getLayoutInflater().inflate(2131558434, null, false);
                // a tracks the pending ID across all three levels. The levels share this one
                // variable, so at any throw it holds the last ID tried, whichever parent that
                // lookup used.
                int a = 2131362094;
                if ((MaterialTextView) com.bumptech.glide.d_2.S(2131362094, root1) != null) {
                    a = 2131362095;
                    AppCompatImageView imageView1 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362095, root1);
                    if (imageView1 != null) {
                        a = 2131362098;
                        AppCompatImageView imageView4 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362098, root1);
                        if (imageView4 != null) {
                            a = 2131362099;
                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362099, root1) != null) {
                                ConstraintLayout layout_2 = (ConstraintLayout) root1;
                                a = 2131363158;
                                AppCompatEditText editText0 = (AppCompatEditText) com.bumptech.glide.d_2.S(2131363158, root1);
                                if (editText0 != null) {
                                    a = 2131363159;
                                    MaterialTextView textView2 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363159, root1);
                                    if (textView2 != null) {
                                        a = 2131363220;
                                        // This view is not stored in a binding field of its own at
                                        // this level. Instead it becomes the second argument to S
                                        // for the next forty-three lookups, until the
                                        // CalculatorBinding is built.
                                        View view4 = com.bumptech.glide.d_2.S(2131363220, root1);
                                        if (view4 != null) {
                                            a = 2131361850;
                                            // Several ID numbers used with view4 reappear later
                                            // with view6 under different casts. For example,
                                            // 2131361901 is cast to AppCompatImageView here and to
                                            // MaterialTextView there; the two calls differ only in
                                            // the parent passed as the second argument.
                                            AppCompatImageView imageView5 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131361850, view4);
                                            if (imageView5 != null) {
                                                a = 2131361901;
                                                AppCompatImageView imageView6 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131361901, view4);
                                                if (imageView6 != null) {
                                                    a = 2131362014;
                                                    AppCompatImageView imageView7 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362014, view4);
                                                    if (imageView7 != null) {
                                                        a = 2131362016;
                                                        AppCompatImageView imageView8 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362016, view4);
                                                        if (imageView8 != null) {
                                                            a = 2131362131;
                                                            AppCompatImageView imageView9 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362131, view4);
                                                            if (imageView9 != null) {
                                                                a = 2131362170;
                                                                AppCompatImageView imageView10 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362170, view4);
                                                                if (imageView10 != null) {
                                                                    a = 2131362171;
                                                                    AppCompatImageView imageView11 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362171, view4);
                                                                    if (imageView11 != null) {
                                                                        a = 2131362185;
                                                                        // The only AppCompatEditText among view4's lookups.
                                                                        // It is kept in the eighth constructor position,
                                                                        // between the seventh and eighth image views.
                                                                        AppCompatEditText editText1 = (AppCompatEditText) com.bumptech.glide.d_2.S(2131362185, view4);
                                                                        if (editText1 != null) {
                                                                            a = 2131362203;
                                                                            AppCompatImageView imageView12 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362203, view4);
                                                                            if (imageView12 != null) {
                                                                                a = 2131362213;
                                                                                AppCompatImageView imageView13 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362213, view4);
                                                                                if (imageView13 != null) {
                                                                                    a = 2131362249;
                                                                                    AppCompatImageView imageView14 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362249, view4);
                                                                                    if (imageView14 != null) {
                                                                                        a = 2131362282;
                                                                                        AppCompatImageView imageView15 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362282, view4);
                                                                                        if (imageView15 != null) {
                                                                                            a = 2131362295;
                                                                                            AppCompatImageView imageView16 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362295, view4);
                                                                                            if (imageView16 != null) {
                                                                                                a = 2131362301;
                                                                                                AppCompatImageView imageView17 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362301, view4);
                                                                                                if (imageView17 != null) {
                                                                                                a = 2131362315;
                                                                                                AppCompatImageView imageView18 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362315, view4);
                                                                                                if (imageView18 != null) {
                                                                                                a = 2131362349;
                                                                                                AppCompatImageView imageView19 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362349, view4);
                                                                                                if (imageView19 != null) {
                                                                                                a = 2131362359;
                                                                                                // Flow is the only lookup under view4 that is
                                                                                                // checked and dropped; all forty-two other lookups
                                                                                                // under view4 are kept.
                                                                                                if ((Flow) com.bumptech.glide.d_2.S(2131362359, view4) != null) {
                                                                                                a = 2131362364;
                                                                                                AppCompatImageView imageView20 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362364, view4);
                                                                                                if (imageView20 != null) {
                                                                                                a = 2131362651;
                                                                                                AppCompatImageView imageView21 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362651, view4);
                                                                                                if (imageView21 != null) {
                                                                                                a = 2131362653;
                                                                                                AppCompatImageView imageView22 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362653, view4);
                                                                                                if (imageView22 != null) {
                                                                                                a = 2131362972;
                                                                                                AppCompatImageView imageView23 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362972, view4);
                                                                                                if (imageView23 != null) {
                                                                                                a = 2131363010;
                                                                                                AppCompatImageView imageView24 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363010, view4);
                                                                                                if (imageView24 != null) {
                                                                                                a = 2131363037;
                                                                                                AppCompatImageView imageView25 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363037, view4);
                                                                                                if (imageView25 != null) {
                                                                                                a = 2131363069;
                                                                                                AppCompatImageView imageView26 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363069, view4);
                                                                                                if (imageView26 != null) {
                                                                                                a = 2131363093;
                                                                                                AppCompatImageView imageView27 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363093, view4);
                                                                                                if (imageView27 != null) {
                                                                                                a = 2131363107;
                                                                                                AppCompatImageView imageView28 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363107, view4);
                                                                                                if (imageView28 != null) {
                                                                                                a = 2131363109;
                                                                                                AppCompatImageView imageView29 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363109, view4);
                                                                                                if (imageView29 != null) {
                                                                                                a = 2131363114;
                                                                                                AppCompatImageView imageView30 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363114, view4);
                                                                                                if (imageView30 != null) {
                                                                                                a = 2131363123;
                                                                                                AppCompatImageView imageView31 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363123, view4);
                                                                                                if (imageView31 != null) {
                                                                                                // view4 itself is cast to ConstraintLayout here and
                                                                                                // passed to CalculatorBinding between the images at
                                                                                                // 2131363123 and 2131363267. A container of another
                                                                                                // class at 2131363220 would throw ClassCastException
                                                                                                // at this point.
                                                                                                ConstraintLayout layout_3 = (ConstraintLayout) view4;
                                                                                                a = 2131363267;
                                                                                                AppCompatImageView imageView32 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363267, view4);
                                                                                                if (imageView32 != null) {
                                                                                                a = 2131363290;
                                                                                                AppCompatImageView imageView33 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363290, view4);
                                                                                                if (imageView33 != null) {
                                                                                                a = 2131363291;
                                                                                                AppCompatImageView imageView34 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363291, view4);
                                                                                                if (imageView34 != null) {
                                                                                                a = 2131363293;
                                                                                                AppCompatImageView imageView35 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363293, view4);
                                                                                                if (imageView35 != null) {
                                                                                                a = 2131363323;
                                                                                                AppCompatImageView imageView36 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363323, view4);
                                                                                                if (imageView36 != null) {
                                                                                                a = 2131363324;
                                                                                                AppCompatImageView imageView37 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363324, view4);
                                                                                                if (imageView37 != null) {
                                                                                                a = 2131363347;
                                                                                                AppCompatImageView imageView38 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363347, view4);
                                                                                                if (imageView38 != null) {
                                                                                                a = 2131363407;
                                                                                                AppCompatImageView imageView39 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363407, view4);
                                                                                                if (imageView39 != null) {
                                                                                                a = 2131363408;
                                                                                                AppCompatImageView imageView40 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363408, view4);
                                                                                                if (imageView40 != null) {
                                                                                                a = 2131363466;
                                                                                                AppCompatImageView imageView41 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363466, view4);
                                                                                                if (imageView41 != null) {
                                                                                                a = 2131363477;
                                                                                                AppCompatImageView imageView42 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363477, view4);
                                                                                                if (imageView42 != null) {
                                                                                                a = 2131363586;
                                                                                                AppCompatImageView imageView43 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363586, view4);
                                                                                                if (imageView43 != null) {
                                                                                                a = 2131363715;
                                                                                                // Left as a plain View, so any type satisfies it. It
                                                                                                // is the second-to-last of the forty-three
                                                                                                // CalculatorBinding arguments.
                                                                                                View view5 = com.bumptech.glide.d_2.S(2131363715, view4);
                                                                                                if (view5 != null) {
                                                                                                a = 2131363773;
                                                                                                AppCompatImageView imageView44 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363773, view4);
                                                                                                if (imageView44 != null) {
                                                                                                // The CalculatorBinding is created as soon as
                                                                                                // view4's lookups are complete, before the remaining
                                                                                                // root-level and view6 checks. If any of those later
                                                                                                // checks fails, the throw leaves this object
                                                                                                // unreferenced.
                                                                                                bindings.CalculatorBinding calc = new bindings.CalculatorBinding(imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, editText1, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20, imageView21, imageView22, imageView23, imageView24, imageView25, imageView26, imageView27, imageView28, imageView29, imageView30, imageView31, layout_3, imageView32, imageView33, imageView34, imageView35, imageView36, imageView37, imageView38, imageView39, imageView40, imageView41, imageView42, imageView43, view5, imageView44);
                                                                                                a = 2131363281;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363281, root1) != null) {
                                                                                                a = 2131363289;
                                                                                                // The second sub-container: the next twenty-six
                                                                                                // lookups pass view6 as their parent.
                                                                                                View view6 = com.bumptech.glide.d_2.S(2131363289, root1);
                                                                                                if (view6 != null) {
                                                                                                a = 2131361901;
                                                                                                MaterialTextView textView0 = (MaterialTextView) com.bumptech.glide.d_2.S(2131361901, view6);
                                                                                                if (textView0 != null) {
                                                                                                a = 2131362129;
                                                                                                MaterialTextView textView1 = (MaterialTextView) com.bumptech.glide.d_2.S(2131362129, view6);
                                                                                                if (textView1 != null) {
                                                                                                a = 2131362185;
                                                                                                AppCompatEditText editText2 = (AppCompatEditText) com.bumptech.glide.d_2.S(2131362185, view6);
                                                                                                if (editText2 != null) {
                                                                                                a = 2131362203;
                                                                                                AppCompatImageView imageView45 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362203, view6);
                                                                                                if (imageView45 != null) {
                                                                                                // Here the ID is stored in a only when the lookup
                                                                                                // has already failed, unlike every other step. The
                                                                                                // message is unaffected, because a is read only when
                                                                                                // a throw fires and this null branch leads to the
                                                                                                // throw built from view6.
                                                                                                AppCompatImageView imageView46 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362213, view6);
                                                                                                if (imageView46 == null) {
                                                                                                a = 2131362213;
                                                                                                } else {
                                                                                                a = 2131362249;
                                                                                                MaterialTextView textView4 = (MaterialTextView) com.bumptech.glide.d_2.S(2131362249, view6);
                                                                                                if (textView4 != null) {
                                                                                                a = 2131362294;
                                                                                                MaterialTextView textView5 = (MaterialTextView) com.bumptech.glide.d_2.S(2131362294, view6);
                                                                                                if (textView5 != null) {
                                                                                                a = 2131362315;
                                                                                                AppCompatImageView imageView47 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362315, view6);
                                                                                                if (imageView47 != null) {
                                                                                                a = 2131363010;
                                                                                                MaterialTextView textView6 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363010, view6);
                                                                                                if (textView6 != null) {
                                                                                                a = 2131363048;
                                                                                                AppCompatImageView imageView48 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363048, view6);
                                                                                                if (imageView48 != null) {
                                                                                                a = 2131363049;
                                                                                                AppCompatImageView imageView49 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363049, view6);
                                                                                                if (imageView49 != null) {
                                                                                                a = 2131363050;
                                                                                                AppCompatImageView imageView50 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363050, view6);
                                                                                                if (imageView50 != null) {
                                                                                                a = 2131363051;
                                                                                                AppCompatImageView imageView51 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363051, view6);
                                                                                                if (imageView51 != null) {
                                                                                                a = 2131363052;
                                                                                                AppCompatImageView imageView52 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363052, view6);
                                                                                                if (imageView52 != null) {
                                                                                                a = 2131363053;
                                                                                                AppCompatImageView imageView53 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363053, view6);
                                                                                                if (imageView53 != null) {
                                                                                                a = 2131363054;
                                                                                                AppCompatImageView imageView54 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363054, view6);
                                                                                                if (imageView54 != null) {
                                                                                                a = 2131363055;
                                                                                                AppCompatImageView imageView55 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363055, view6);
                                                                                                if (imageView55 != null) {
                                                                                                a = 2131363056;
                                                                                                AppCompatImageView imageView56 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363056, view6);
                                                                                                if (imageView56 != null) {
                                                                                                a = 2131363057;
                                                                                                AppCompatImageView imageView57 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363057, view6);
                                                                                                if (imageView57 != null) {
                                                                                                a = 2131363092;
                                                                                                MaterialTextView textView7 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363092, view6);
                                                                                                if (textView7 != null) {
                                                                                                a = 2131363108;
                                                                                                MaterialTextView textView8 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363108, view6);
                                                                                                if (textView8 != null) {
                                                                                                a = 2131363113;
                                                                                                AppCompatImageView imageView58 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363113, view6);
                                                                                                if (imageView58 != null) {
                                                                                                // view6 is cast to ConstraintLayout and passed
                                                                                                // between the images at 2131363113 and 2131363323,
                                                                                                // mirroring how view4 was handled.
                                                                                                ConstraintLayout layout_4 = (ConstraintLayout) view6;
                                                                                                a = 2131363323;
                                                                                                AppCompatImageView imageView59 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363323, view6);
                                                                                                if (imageView59 != null) {
                                                                                                a = 2131363347;
                                                                                                MaterialTextView textView9 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363347, view6);
                                                                                                if (textView9 != null) {
                                                                                                a = 2131363476;
                                                                                                AppCompatImageView imageView60 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131363476, view6);
                                                                                                if (imageView60 != null) {
                                                                                                a = 2131363715;
                                                                                                View view7 = com.bumptech.glide.d_2.S(2131363715, view6);
                                                                                                if (view7 != null) {
                                                                                                // All twenty-six lookups under view6 are kept, and
                                                                                                // with view6 itself they make up the twenty-seven
                                                                                                // arguments of CalculatorPanelBinding.
                                                                                                bindings.CalculatorPanelBinding calc0 = new bindings.CalculatorPanelBinding(textView0, textView1, editText2, imageView45, imageView46, textView4, textView5, imageView47, textView6, imageView48, imageView49, imageView50, imageView51, imageView52, imageView53, imageView54, imageView55, imageView56, imageView57, textView7, textView8, imageView58, layout_4, imageView59, textView9, imageView60, view7);
                                                                                                a = 2131363329;
                                                                                                // The last check of the case, and the only
                                                                                                // root-level lookup made after both inner bindings
                                                                                                // exist. If the ScrollView at 2131363329 is absent,
                                                                                                // both are discarded. Otherwise the return passes
                                                                                                // layout_2 in both the first and the fourth slot.
                                                                                                if ((ScrollView) com.bumptech.glide.d_2.S(2131363329, root1) != null)
                                                                                                    return new bindings.CalculatorBinding2(layout_2, imageView1, imageView4, layout_2, editText0, textView2, calc, calc0);
                                                                                                // Raised when only the ScrollView is missing. a
                                                                                                // still holds 2131363329, and the name is resolved
                                                                                                // through root1 because root1 was the parent for
                                                                                                // that lookup.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root1.getResources().getResourceName(a)));
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when any of the twenty-six lookups under
                                                                                                // view6 fails, including through the imageView46
                                                                                                // branch above. The resources come from view6.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(a)));
                                                                                                }
                                                                                                }
                                                                                                // Covers the two root-level lookups made between the
                                                                                                // inner bindings: the ConstraintLayout at 2131363281
                                                                                                // and the container at 2131363289 itself.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root1.getResources().getResourceName(a)));
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when one of the forty-three lookups under
                                            // view4 fails. At that point CalculatorBinding has not
                                            // yet been built.
                                            throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(a)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Handles failures among the first seven root-level lookups, including the case
                // where the container at 2131363220 is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(root1.getResources().getResourceName(a)));
            }
            // Ten lookups, seven kept. CalculatorHistoryBinding receives eight arguments because
            // the root is passed twice, in the first and sixth positions.
            case 4: {
                boolean historyOpen = CalculatorHistoryActivity.historyOpen;
                View root2 = ((CalculatorHistoryActivity) activity).getLayoutInflater().inflate(2131558435, null, false);
                int k2 = 2131361963;
                // The LottieAnimationView cast ties this check to the Lottie class. A view of
                // another class at 2131361963 raises ClassCastException rather than the
                // missing-view message.
                if ((LottieAnimationView) com.bumptech.glide.d_2.S(2131361963, root2) != null) {
                    k2 = 2131362099;
                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362099, root2) != null) {
                        k2 = 2131362157;
                        // The MaterialTextView at 2131362157 is required but dropped; the cast
                        // still demands that Material class or a subclass.
                        if ((MaterialTextView) com.bumptech.glide.d_2.S(2131362157, root2) != null) {
                            k2 = 2131362214;
                            AppCompatImageView imageView61 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362214, root2);
                            if (imageView61 != null) {
                                k2 = 2131362449;
                                // The RecyclerView is kept as the third argument. This branch only
                                // confirms that it exists and sets up no adapter or layout
                                // manager.
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.S(2131362449, root2);
                                if (recyclerView != null) {
                                    k2 = 2131362450;
                                    MaterialTextView textView10 = (MaterialTextView) com.bumptech.glide.d_2.S(2131362450, root2);
                                    if (textView10 != null) {
                                        k2 = 2131362452;
                                        AppCompatImageView imageView62 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131362452, root2);
                                        if (imageView62 != null) {
                                            // The root is cast after seven lookups have passed.
                                            // The same local is passed twice to the constructor,
                                            // so both parameters receive the identical root
                                            // instance.
                                            ConstraintLayout layout_5 = (ConstraintLayout) root2;
                                            k2 = 2131363038;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363038, root2);
                                            if (constraintLayout2 != null) {
                                                k2 = 2131363246;
                                                MaterialTextView textView11 = (MaterialTextView) com.bumptech.glide.d_2.S(2131363246, root2);
                                                if (textView11 != null) {
                                                    // Returned only after textView11, found by the tenth
                                                    // lookup, is non-null. Any earlier null leaves k2 at
                                                    // the ID of the lookup that failed.
                                                    return new bindings.CalculatorHistoryBinding(layout_5, imageView61, recyclerView, textView10, imageView62, layout_5, constraintLayout2, textView11);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For instance, if the image at 2131362452 is missing, six lookups have passed and
                // k2 names 2131362452. In that case the root has not yet been cast.
                throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(k2)));
            }
            // A short chain: five lookups, three kept, and four constructor arguments including
            // the root. The last two IDs, 2131363383 and 2131363485, are presence-only checks that
            // several other branches also run against their own layouts.
            case 5: {
                int defaultValue2 = CompassSelectionActivity.defaultValue;
                View root3 = ((CompassSelectionActivity) activity).getLayoutInflater().inflate(2131558439, null, false);
                int k3 = 2131362025;
                // The image at 2131362025 is kept and becomes the second argument of
                // CompassSelectionBinding.
                ImageView imageView63 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root3);
                if (imageView63 != null) {
                    k3 = 2131362370;
                    // The FrameLayout at 2131362370 is kept third. The same ID number is kept by
                    // several other branches from their own layouts.
                    FrameLayout frameLayout0 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root3);
                    if (frameLayout0 != null) {
                        // The root is cast after only two lookups; the kept RecyclerView and two
                        // presence checks follow.
                        ConstraintLayout layout_6 = (ConstraintLayout) root3;
                        k3 = 2131363153;
                        // The RecyclerView at 2131363153 is kept as the fourth and final
                        // constructor argument.
                        RecyclerView recyclerView0 = (RecyclerView) com.bumptech.glide.d_2.S(2131363153, root3);
                        if (recyclerView0 != null) {
                            k3 = 2131363383;
                            if ((TextView) com.bumptech.glide.d_2.S(2131363383, root3) != null) {
                                k3 = 2131363485;
                                // Unbraced if: only the return depends on this check, so a null
                                // result falls straight through to the throw with k3 still set to
                                // 2131363485.
                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root3) != null)
                                    return new bindings.CompassSelectionBinding(layout_6, imageView63, frameLayout0, recyclerView0);
                            }
                        }
                    }
                }
                // For instance, a layout lacking the TextView at 2131363383 reaches this throw
                // with k3 at that ID after three lookups and the root cast have passed.
                throw new NullPointerException("Missing required view with ID: ".concat(root3.getResources().getResourceName(k3)));
            }
            // Forty-five lookups, twenty-three kept, giving CopiedInformationBinding twenty-four
            // arguments with the root. Unlike the other cases, every if here carries its own else
            // that throws, so there is no shared throw after the chain. The message comes out the
            // same because every else reads k4.
            case 6: {
                int defaultValue3 = CopiedInformationActivity.defaultValue;
                View root4 = ((CopiedInformationActivity) activity).getLayoutInflater().inflate(2131558440, null, false);
                int k4 = 2131361903;
                ImageView imageView64 = (ImageView) com.bumptech.glide.d_2.S(2131361903, root4);
                if (imageView64 != null) {
                    k4 = 2131361904;
                    if ((ImageView) com.bumptech.glide.d_2.S(2131361904, root4) != null) {
                        k4 = 2131361905;
                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131361905, root4) != null) {
                            k4 = 2131361906;
                            if ((TextView) com.bumptech.glide.d_2.S(2131361906, root4) != null) {
                                k4 = 2131361911;
                                TextView textView12 = (TextView) com.bumptech.glide.d_2.S(2131361911, root4);
                                if (textView12 != null) {
                                    k4 = 2131362378;
                                    ImageView imageView65 = (ImageView) com.bumptech.glide.d_2.S(2131362378, root4);
                                    if (imageView65 != null) {
                                        k4 = 2131362379;
                                        TextView textView13 = (TextView) com.bumptech.glide.d_2.S(2131362379, root4);
                                        if (textView13 != null) {
                                            k4 = 2131362383;
                                            ImageView imageView66 = (ImageView) com.bumptech.glide.d_2.S(2131362383, root4);
                                            if (imageView66 != null) {
                                                k4 = 2131362384;
                                                TextView textView14 = (TextView) com.bumptech.glide.d_2.S(2131362384, root4);
                                                if (textView14 != null) {
                                                    k4 = 2131362385;
                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362385, root4) != null) {
                                                        // The IDs here are not visited in numeric order:
                                                        // 2131362387 is checked before 2131362386, and
                                                        // 2131362380 to 2131362382 follow. Since k4 is set
                                                        // just before each lookup, reordering these lines
                                                        // changes which ID gets reported for a layout with
                                                        // several missing views.
                                                        k4 = 2131362387;
                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362387, root4) != null) {
                                                            k4 = 2131362386;
                                                            if ((TextView) com.bumptech.glide.d_2.S(2131362386, root4) != null) {
                                                                k4 = 2131362380;
                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362380, root4) != null) {
                                                                    k4 = 2131362381;
                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362381, root4) != null) {
                                                                        k4 = 2131362382;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131362382, root4) != null) {
                                                                            k4 = 2131362388;
                                                                            ImageView imageView67 = (ImageView) com.bumptech.glide.d_2.S(2131362388, root4);
                                                                            if (imageView67 != null) {
                                                                                k4 = 2131362389;
                                                                                TextView textView15 = (TextView) com.bumptech.glide.d_2.S(2131362389, root4);
                                                                                if (textView15 != null) {
                                                                                    k4 = 2131362390;
                                                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362390, root4) != null) {
                                                                                        k4 = 2131362391;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362391, root4) != null) {
                                                                                            k4 = 2131362392;
                                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131362392, root4) != null) {
                                                                                                k4 = 2131362466;
                                                                                                ImageView imageView68 = (ImageView) com.bumptech.glide.d_2.S(2131362466, root4);
                                                                                                if (imageView68 != null) {
                                                                                                // The root is cast after twenty-one lookups. A
                                                                                                // ClassCastException here would come before the
                                                                                                // remaining twenty-four checks run.
                                                                                                ConstraintLayout layout_7 = (ConstraintLayout) root4;
                                                                                                k4 = 2131362962;
                                                                                                ImageView imageView69 = (ImageView) com.bumptech.glide.d_2.S(2131362962, root4);
                                                                                                if (imageView69 != null) {
                                                                                                k4 = 2131362963;
                                                                                                TextView textView16 = (TextView) com.bumptech.glide.d_2.S(2131362963, root4);
                                                                                                if (textView16 != null) {
                                                                                                k4 = 2131362964;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362964, root4) != null) {
                                                                                                k4 = 2131362965;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362965, root4) != null) {
                                                                                                k4 = 2131362966;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362966, root4) != null) {
                                                                                                k4 = 2131363062;
                                                                                                ImageView imageView70 = (ImageView) com.bumptech.glide.d_2.S(2131363062, root4);
                                                                                                if (imageView70 != null) {
                                                                                                k4 = 2131363063;
                                                                                                TextView textView17 = (TextView) com.bumptech.glide.d_2.S(2131363063, root4);
                                                                                                if (textView17 != null) {
                                                                                                k4 = 2131363064;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363064, root4) != null) {
                                                                                                k4 = 2131363065;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363065, root4) != null) {
                                                                                                k4 = 2131363066;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363066, root4) != null) {
                                                                                                k4 = 2131363253;
                                                                                                // Eight consecutive IDs are fetched as plain View
                                                                                                // and all kept, in ascending order. They occupy
                                                                                                // constructor positions fifteen through twenty-two.
                                                                                                View view8 = com.bumptech.glide.d_2.S(2131363253, root4);
                                                                                                if (view8 != null) {
                                                                                                k4 = 2131363254;
                                                                                                View view9 = com.bumptech.glide.d_2.S(2131363254, root4);
                                                                                                if (view9 != null) {
                                                                                                k4 = 2131363255;
                                                                                                View view10 = com.bumptech.glide.d_2.S(2131363255, root4);
                                                                                                if (view10 != null) {
                                                                                                k4 = 2131363256;
                                                                                                View view11 = com.bumptech.glide.d_2.S(2131363256, root4);
                                                                                                if (view11 != null) {
                                                                                                k4 = 2131363257;
                                                                                                View view12 = com.bumptech.glide.d_2.S(2131363257, root4);
                                                                                                if (view12 != null) {
                                                                                                k4 = 2131363258;
                                                                                                View view13 = com.bumptech.glide.d_2.S(2131363258, root4);
                                                                                                if (view13 != null) {
                                                                                                k4 = 2131363259;
                                                                                                View view14 = com.bumptech.glide.d_2.S(2131363259, root4);
                                                                                                if (view14 != null) {
                                                                                                k4 = 2131363260;
                                                                                                View view15 = com.bumptech.glide.d_2.S(2131363260, root4);
                                                                                                if (view15 != null) {
                                                                                                k4 = 2131363479;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363479, root4) != null) {
                                                                                                k4 = 2131363700;
                                                                                                ImageView imageView71 = (ImageView) com.bumptech.glide.d_2.S(2131363700, root4);
                                                                                                if (imageView71 != null) {
                                                                                                k4 = 2131363701;
                                                                                                TextView textView18 = (TextView) com.bumptech.glide.d_2.S(2131363701, root4);
                                                                                                if (textView18 != null) {
                                                                                                k4 = 2131363702;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363702, root4) != null) {
                                                                                                k4 = 2131363703;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363703, root4) != null) {
                                                                                                k4 = 2131363704;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363704, root4) != null) {
                                                                                                    // The success path sits inside the innermost if.
                                                                                                    // Every enclosing level has an else, so leaving this
                                                                                                    // block any other way means one of the forty-five
                                                                                                    // lookups failed.
                                                                                                    return new bindings.CopiedInformationBinding(layout_7, imageView64, textView12, imageView65, textView13, imageView66, textView14, imageView67, textView15, imageView68, imageView69, textView16, imageView70, textView17, view8, view9, view10, view11, view12, view13, view14, view15, imageView71, textView18);
                                                                                                } else {
                                                                                                    // The innermost else: the TextView at 2131363704 was
                                                                                                    // missing. Each else further down handles the level
                                                                                                    // one step further out.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    // Reached when the first of the eight plain-View
                                                                                                    // IDs, 2131363253, is absent. The thirty-one lookups
                                                                                                    // before it, including the root cast, had passed.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    // Handles a null result for the image at 2131362962,
                                                                                                    // the first lookup after the root cast.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                                } else {
                                                                                                    // Handles a missing image at 2131362466, the last
                                                                                                    // lookup before the root cast. A failure here means
                                                                                                    // the root cast never ran.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                                }
                                                                                            } else {
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                            }
                                                                                        } else {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                        }
                                                                                    } else {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                    }
                                                                                } else {
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                                }
                                                                            } else {
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                            }
                                                                        } else {
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                        }
                                                                    } else {
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                    }
                                                                } else {
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                                }
                                                            } else {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                    }
                } else {
                    // The outermost else: the very first lookup, 2131361903, returned null, and
                    // nothing else in this case ran.
                    throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(k4)));
                }
            }
            // Cases 7 to 9 and 12 to 25 move their bodies into private methods. Each method reads
            // the activity field itself and returns the same kind of value an inline case would,
            // so these return statements pass it through unchanged.
            case 7:
                return bindDistanceConverter();
            case 8:
                return bindEnergyConverter();
            case 9:
                return bindInAppPurchase();
            // Inflates nothing and builds no binding. It looks up 2131363299 in the activity's
            // current view hierarchy with findViewById and returns that view, or null if no view
            // carries the ID. Unlike every other branch, this one never throws the missing-view
            // exception.
            case 10: {
                int defaultValue4 = IntroSlidesActivity.DEFAULT_VALUE;
                // The ViewPager2 cast throws ClassCastException if a view of another class carries
                // that ID. A null result passes through the cast unchanged and becomes invoke's
                // return value.
                return (ViewPager2) ((IntroSlidesActivity) activity).findViewById(2131363299);
            }
            // Ten lookups, four kept, and five constructor arguments. The constructor receives the
            // root, the ConstraintLayout at 2131361810, the image at 2131362025, the
            // ConstraintLayout at 2131362148 and the FrameLayout at 2131362368, in the order they
            // were looked up.
            case 11: {
                int defaultCode = LevelMeasureActivity.defaultCode;
                View root5 = ((LevelMeasureActivity) activity).getLayoutInflater().inflate(2131558458, null, false);
                int k5 = 2131361810;
                // The chain opens with a kept ConstraintLayout rather than a presence check. A
                // layout without it reports 2131361810 before anything else is tested.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131361810, root5);
                if (constraintLayout3 != null) {
                    k5 = 2131362003;
                    if ((ImageView) com.bumptech.glide.d_2.S(2131362003, root5) != null) {
                        k5 = 2131362025;
                        ImageView imageView73 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root5);
                        if (imageView73 != null) {
                            k5 = 2131362148;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362148, root5);
                            if (constraintLayout4 != null) {
                                k5 = 2131362246;
                                if ((ImageView) com.bumptech.glide.d_2.S(2131362246, root5) != null) {
                                    k5 = 2131362368;
                                    FrameLayout frameLayout1 = (FrameLayout) com.bumptech.glide.d_2.S(2131362368, root5);
                                    if (frameLayout1 != null) {
                                        // The root is cast after six lookups; the four lookups
                                        // that follow are all presence checks, so the kept set is
                                        // complete here.
                                        ConstraintLayout layout_8 = (ConstraintLayout) root5;
                                        k5 = 2131363360;
                                        // The four trailing checks cover two TextViews, the
                                        // TextView at 2131363383 and the ConstraintLayout at
                                        // 2131363485. None of them reaches LevelMeasureBinding.
                                        if ((TextView) com.bumptech.glide.d_2.S(2131363360, root5) != null) {
                                            k5 = 2131363362;
                                            if ((TextView) com.bumptech.glide.d_2.S(2131363362, root5) != null) {
                                                k5 = 2131363383;
                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root5) != null) {
                                                    k5 = 2131363485;
                                                    // Unbraced; its failure drops straight to the throw
                                                    // with k5 at 2131363485.
                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root5) != null)
                                                        return new bindings.LevelMeasureBinding(layout_8, constraintLayout3, imageView73, constraintLayout4, frameLayout1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For instance, with only the FrameLayout at 2131362368 missing, five lookups have
                // passed and k5 names 2131362368; the root has not been cast yet.
                throw new NullPointerException("Missing required view with ID: ".concat(root5.getResources().getResourceName(k5)));
            }
            // Returns what openBetaMap returns, which is kotlin.Unit after it has launched another
            // activity and finished this one. A caller that expects a binding from this index
            // receives Unit instead.
            case 12:
                return openBetaMap();
            case 13:
                return bindNewMoreTools();
            case 14:
                return bindPowerConverter();
            case 15:
                return bindSavedMeasurements();
            case 16:
                return bindSelectMapToolType();
            case 17:
                return bindSetting();
            case 18:
                return bindSpecifyArea();
            case 19:
                return bindSpecifyDistance();
            case 20:
                return bindSurfaceLevel();
            case 21:
                return bindTemperatureConverter();
            case 22:
                return bindThanks();
            case 23:
                return bindUnitConverter();
            case 24:
                return bindVelocityConverter();
            case 25:
                return bindVolumeConverter();
            // Catches every index that has no label of its own, not just 26: negative and larger
            // values land here too, and the cast below decides whether that works. For instance,
            // caseIndex -1 with an AboutAppActivity host throws ClassCastException at the
            // WeightConverterActivity cast instead of reaching case 0.
            default: {
                int defaultValue5 = WeightConverterActivity.CONSTANT_UNUSED;
                // Inflates this branch's own layout, detached. The lookups below are the same
                // twenty-five-ID sequence as case 2, with fourteen kept results.
                View root6 = ((WeightConverterActivity) activity).getLayoutInflater().inflate(2131558491, null, false);
                int k6 = 2131362025;
                // k6 starts at 2131362025, the first ID of the sequence, so even a layout that
                // lacks every ID reports this one.
                ImageView imageView74 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root6);
                if (imageView74 != null) {
                    k6 = 2131362096;
                    // The ConstraintLayout at 2131362096 is kept as the third argument, while the
                    // one at 2131362372 further on is only checked. Both use the same cast, so
                    // only their place in the chain and in the constructor call differs.
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root6);
                    if (constraintLayout5 != null) {
                        k6 = 2131362097;
                        if ((TextView) com.bumptech.glide.d_2.S(2131362097, root6) != null) {
                            k6 = 2131362168;
                            ImageView imageView75 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root6);
                            if (imageView75 != null) {
                                k6 = 2131362293;
                                // The EditText cast accepts EditText and any subclass, including
                                // the AppCompatEditText class that the calculator case asks for by
                                // name.
                                EditText editText3 = (EditText) com.bumptech.glide.d_2.S(2131362293, root6);
                                if (editText3 != null) {
                                    k6 = 2131362342;
                                    TextView textView19 = (TextView) com.bumptech.glide.d_2.S(2131362342, root6);
                                    if (textView19 != null) {
                                        k6 = 2131362371;
                                        FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root6);
                                        if (frameLayout2 != null) {
                                            k6 = 2131362372;
                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root6) != null) {
                                                k6 = 2131362420;
                                                if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root6) != null) {
                                                    // The root is cast after the Guideline check, which
                                                    // is the ninth lookup. The remaining sixteen lookups
                                                    // run only if this cast succeeds.
                                                    ConstraintLayout layout_9 = (ConstraintLayout) root6;
                                                    k6 = 2131363181;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root6);
                                                    if (constraintLayout6 != null) {
                                                        k6 = 2131363277;
                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root6);
                                                        if (constraintLayout7 != null) {
                                                            k6 = 2131363278;
                                                            // The shimmer container is kept and passed as the
                                                            // tenth argument. Nothing in this branch starts or
                                                            // stops its animation.
                                                            ShimmerFrameLayout shimmerFrameLayout0 = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root6);
                                                            if (shimmerFrameLayout0 != null) {
                                                                k6 = 2131363312;
                                                                Spinner spinner1 = (Spinner) com.bumptech.glide.d_2.S(2131363312, root6);
                                                                if (spinner1 != null) {
                                                                    k6 = 2131363314;
                                                                    Spinner spinner2 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root6);
                                                                    if (spinner2 != null) {
                                                                        k6 = 2131363363;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363363, root6) != null) {
                                                                            k6 = 2131363366;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363366, root6) != null) {
                                                                                k6 = 2131363379;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363379, root6) != null) {
                                                                                    k6 = 2131363382;
                                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363382, root6) != null) {
                                                                                        k6 = 2131363383;
                                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363383, root6) != null) {
                                                                                            k6 = 2131363427;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root6) != null) {
                                                                                                k6 = 2131363475;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root6) != null) {
                                                                                                k6 = 2131363485;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root6) != null) {
                                                                                                // The three uncast lookups close every copy of this
                                                                                                // sequence. Their consecutive IDs, 2131363717 to
                                                                                                // 2131363719, become the last three constructor
                                                                                                // arguments.
                                                                                                k6 = 2131363717;
                                                                                                View view16 = com.bumptech.glide.d_2.S(2131363717, root6);
                                                                                                if (view16 != null) {
                                                                                                k6 = 2131363718;
                                                                                                View view17 = com.bumptech.glide.d_2.S(2131363718, root6);
                                                                                                if (view17 != null) {
                                                                                                k6 = 2131363719;
                                                                                                View view18 = com.bumptech.glide.d_2.S(2131363719, root6);
                                                                                                // An unbraced return guard, as in case 2: if this
                                                                                                // final lookup fails, control falls through every
                                                                                                // enclosing brace to the single throw.
                                                                                                if (view18 != null)
                                                                                                    return new bindings.WeightConverterBinding(layout_9, imageView74, constraintLayout5, imageView75, editText3, textView19, frameLayout2, constraintLayout6, constraintLayout7, shimmerFrameLayout0, spinner1, spinner2, view16, view17, view18);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A layout missing only the Guideline at 2131362420 reaches this throw with k6
                // equal to that ID, after eight lookups passed and before the root cast was
                // attempted.
                throw new NullPointerException("Missing required view with ID: ".concat(root6.getResources().getResourceName(k6)));
            }
        }
    }

    /**
     * The body of case 7. It casts the host to DistanceConverterActivity, inflates its layout
     * detached, and runs the twenty-five-lookup sequence shared with case 2. It returns a
     * DistanceConverterBinding of fifteen views or throws for the first absent ID, reading the
     * activity field directly rather than invoke's local copy.
     */
    private Object bindDistanceConverter() {
        int constantUnused1 = DistanceConverterActivity.NO_VALUE;
        // The cast happens inside the inflation expression, so a host of another class throws
        // ClassCastException before any layout work starts.
        View root = ((DistanceConverterActivity) activity).getLayoutInflater().inflate(2131558444, null, false);
        // k is local to this method; the only state shared between invoke and the private methods
        // is the two final fields.
        int k = 2131362025;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362025, root);
        if (imageView != null) {
            k = 2131362096;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root);
            if (constraintLayout != null) {
                k = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root) != null) {
                    k = 2131362168;
                    ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root);
                    if (imageView0 != null) {
                        k = 2131362293;
                        EditText editText = (EditText) com.bumptech.glide.d_2.S(2131362293, root);
                        if (editText != null) {
                            k = 2131362342;
                            TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362342, root);
                            if (textView != null) {
                                k = 2131362371;
                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root);
                                if (frameLayout != null) {
                                    k = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root) != null) {
                                        k = 2131362420;
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root) != null) {
                                            // The root cast follows the Guideline check. From here
                                            // on, the root's type is fixed as ConstraintLayout for
                                            // the first constructor argument.
                                            ConstraintLayout layout_ = (ConstraintLayout) root;
                                            k = 2131363181;
                                            ConstraintLayout constraintLayout0 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root);
                                            if (constraintLayout0 != null) {
                                                k = 2131363277;
                                                ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root);
                                                if (constraintLayout1 != null) {
                                                    k = 2131363278;
                                                    // The shimmer container is kept whole and passed
                                                    // tenth. This method does not start or stop its
                                                    // animation.
                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root);
                                                    if (shimmerFrameLayout != null) {
                                                        k = 2131363312;
                                                        // The first spinner of the kept pair; the second
                                                        // follows at 2131363314, and both are kept in that
                                                        // order.
                                                        Spinner spinner = (Spinner) com.bumptech.glide.d_2.S(2131363312, root);
                                                        if (spinner != null) {
                                                            k = 2131363314;
                                                            Spinner spinner0 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root);
                                                            if (spinner0 != null) {
                                                                k = 2131363363;
                                                                // Five TextViews are required, from 2131363363 to
                                                                // 2131363383. The last of them, 2131363383, is also
                                                                // checked by many other branches in this class, each
                                                                // against its own root.
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root) != null) {
                                                                    k = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root) != null) {
                                                                        k = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root) != null) {
                                                                            k = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root) != null) {
                                                                                k = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root) != null) {
                                                                                    k = 2131363427;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root) != null) {
                                                                                        k = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root) != null) {
                                                                                            k = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root) != null) {
                                                                                                k = 2131363717;
                                                                                                // view1 through view3 are the only lookups in this
                                                                                                // method left without a cast, so their layout
                                                                                                // elements may be of any View type.
                                                                                                View view1 = com.bumptech.glide.d_2.S(2131363717, root);
                                                                                                if (view1 != null) {
                                                                                                k = 2131363718;
                                                                                                View view2 = com.bumptech.glide.d_2.S(2131363718, root);
                                                                                                if (view2 != null) {
                                                                                                k = 2131363719;
                                                                                                View view3 = com.bumptech.glide.d_2.S(2131363719, root);
                                                                                                // When this final check fails, k holds 2131363719
                                                                                                // and execution leaves through all remaining braces.
                                                                                                if (view3 != null)
                                                                                                    return new bindings.DistanceConverterBinding(layout_, imageView, constraintLayout, imageView0, editText, textView, frameLayout, constraintLayout0, constraintLayout1, shimmerFrameLayout, spinner, spinner0, view1, view2, view3);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If 2131363314 is missing, k was set to it just before the fourteenth lookup, so the
        // message names the second spinner. The thirteen lookups before it, and the root cast, had
        // passed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k)));
    }

    /**
     * The body of case 8. It has the same shape as the distance method; only the activity class,
     * the inflated layout and the constructed binding class differ. The twenty-five IDs and their
     * order match.
     */
    private Object bindEnergyConverter() {
        int constantUnused2 = EnergyConverterActivity.INITIAL_INDEX;
        // Index 8 must be paired with an EnergyConverterActivity host; a host of any other class
        // fails at this cast.
        View root = ((EnergyConverterActivity) activity).getLayoutInflater().inflate(2131558445, null, false);
        int k = 2131362025;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362025, root);
        // Each lookup is followed directly by its null test, and no result is reused between
        // lookups. Reordering two steps would only change which ID a layout missing several views
        // would report.
        if (imageView != null) {
            k = 2131362096;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root);
            if (constraintLayout != null) {
                k = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root) != null) {
                    k = 2131362168;
                    ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root);
                    if (imageView0 != null) {
                        k = 2131362293;
                        // The EditText at 2131362293 is the fifth argument. As with the other cast
                        // lookups, a non-EditText view at this ID means ClassCastException.
                        EditText editText = (EditText) com.bumptech.glide.d_2.S(2131362293, root);
                        if (editText != null) {
                            k = 2131362342;
                            TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362342, root);
                            if (textView != null) {
                                k = 2131362371;
                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root);
                                if (frameLayout != null) {
                                    k = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root) != null) {
                                        k = 2131362420;
                                        // A presence check on the Guideline. It is the last lookup
                                        // before the root cast and is not passed on.
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root) != null) {
                                            ConstraintLayout layout_ = (ConstraintLayout) root;
                                            k = 2131363181;
                                            ConstraintLayout constraintLayout0 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root);
                                            if (constraintLayout0 != null) {
                                                k = 2131363277;
                                                ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root);
                                                if (constraintLayout1 != null) {
                                                    k = 2131363278;
                                                    // The ShimmerFrameLayout is one of the fourteen kept
                                                    // results. The ConstraintLayouts at 2131363181 and
                                                    // 2131363277 just before it are also kept, in that
                                                    // order, as arguments eight and nine.
                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root);
                                                    if (shimmerFrameLayout != null) {
                                                        k = 2131363312;
                                                        Spinner spinner = (Spinner) com.bumptech.glide.d_2.S(2131363312, root);
                                                        if (spinner != null) {
                                                            k = 2131363314;
                                                            Spinner spinner0 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root);
                                                            if (spinner0 != null) {
                                                                k = 2131363363;
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root) != null) {
                                                                    k = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root) != null) {
                                                                        k = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root) != null) {
                                                                            k = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root) != null) {
                                                                                k = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root) != null) {
                                                                                    k = 2131363427;
                                                                                    // Three ConstraintLayouts, at 2131363427, 2131363475
                                                                                    // and 2131363485, are required but dropped. The last
                                                                                    // of these is also checked in many other branches.
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root) != null) {
                                                                                        k = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root) != null) {
                                                                                            k = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root) != null) {
                                                                                                k = 2131363717;
                                                                                                View view1 = com.bumptech.glide.d_2.S(2131363717, root);
                                                                                                if (view1 != null) {
                                                                                                k = 2131363718;
                                                                                                View view2 = com.bumptech.glide.d_2.S(2131363718, root);
                                                                                                if (view2 != null) {
                                                                                                k = 2131363719;
                                                                                                View view3 = com.bumptech.glide.d_2.S(2131363719, root);
                                                                                                // A layout where 2131363718 is absent passes
                                                                                                // twenty-three lookups, sets k to 2131363718, and
                                                                                                // exits to the throw. view1 has already been found
                                                                                                // but is discarded.
                                                                                                if (view3 != null)
                                                                                                    return new bindings.EnergyConverterBinding(layout_, imageView, constraintLayout, imageView0, editText, textView, frameLayout, constraintLayout0, constraintLayout1, shimmerFrameLayout, spinner, spinner0, view1, view2, view3);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing step of this method converges here. The exception is a
        // NullPointerException carrying the resource name, unless getResourceName itself cannot
        // resolve k.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k)));
    }

    /**
     * The body of case 9: twenty-two lookups against the inflated root, eighteen kept, giving
     * InAppPurchaseBinding nineteen arguments with the root first. Only four lookups are
     * presence-only: one Lottie view, one ConstraintLayout and two TextViews.
     */
    private Object bindInAppPurchase() {
        int defaultValue8 = InAppPurchaseActivity.DEFAULT_VALUE;
        View root = ((InAppPurchaseActivity) activity).getLayoutInflater().inflate(2131558455, null, false);
        int k = 2131362521;
        // k starts at 2131362521, the image that is kept as the second argument.
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362521, root);
        if (imageView != null) {
            k = 2131362531;
            // The Lottie animation view at 2131362531 is required but dropped; its cast still
            // demands the Lottie class.
            if ((LottieAnimationView) com.bumptech.glide.d_2.S(2131362531, root) != null) {
                k = 2131362543;
                ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362543, root);
                if (imageView0 != null) {
                    k = 2131362566;
                    ImageView imageView1 = (ImageView) com.bumptech.glide.d_2.S(2131362566, root);
                    if (imageView1 != null) {
                        k = 2131362568;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.S(2131362568, root);
                        if (imageView2 != null) {
                            k = 2131362696;
                            // Three ConstraintLayouts are kept, at 2131362696, 2131362727 and
                            // 2131362728, and become arguments six to eight. The one at
                            // 2131362713, between them, is only checked.
                            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362696, root);
                            if (constraintLayout != null) {
                                k = 2131362713;
                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362713, root) != null) {
                                    k = 2131362727;
                                    ConstraintLayout constraintLayout0 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362727, root);
                                    if (constraintLayout0 != null) {
                                        k = 2131362728;
                                        ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362728, root);
                                        if (constraintLayout1 != null) {
                                            // The root is cast after nine lookups. The thirteen
                                            // lookups after it include both dropped TextViews in
                                            // this method.
                                            ConstraintLayout layout_ = (ConstraintLayout) root;
                                            k = 2131362979;
                                            TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362979, root);
                                            if (textView != null) {
                                                k = 2131363411;
                                                TextView textView0 = (TextView) com.bumptech.glide.d_2.S(2131363411, root);
                                                if (textView0 != null) {
                                                    k = 2131363596;
                                                    // 2131363596 and 2131363597 are the only TextViews
                                                    // in this method that are checked and not kept.
                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363596, root) != null) {
                                                        k = 2131363597;
                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363597, root) != null) {
                                                            k = 2131363603;
                                                            // Nine consecutive kept TextViews follow, in
                                                            // ascending ID order, filling arguments eleven to
                                                            // nineteen. Since all share one type, only this
                                                            // order matches each to its parameter.
                                                            TextView textView1 = (TextView) com.bumptech.glide.d_2.S(2131363603, root);
                                                            if (textView1 != null) {
                                                                k = 2131363647;
                                                                TextView textView2 = (TextView) com.bumptech.glide.d_2.S(2131363647, root);
                                                                if (textView2 != null) {
                                                                    k = 2131363648;
                                                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.S(2131363648, root);
                                                                    if (textView3 != null) {
                                                                        k = 2131363678;
                                                                        TextView textView4 = (TextView) com.bumptech.glide.d_2.S(2131363678, root);
                                                                        if (textView4 != null) {
                                                                            k = 2131363679;
                                                                            TextView textView5 = (TextView) com.bumptech.glide.d_2.S(2131363679, root);
                                                                            if (textView5 != null) {
                                                                                k = 2131363681;
                                                                                TextView textView6 = (TextView) com.bumptech.glide.d_2.S(2131363681, root);
                                                                                if (textView6 != null) {
                                                                                    k = 2131363682;
                                                                                    TextView textView7 = (TextView) com.bumptech.glide.d_2.S(2131363682, root);
                                                                                    if (textView7 != null) {
                                                                                        k = 2131363749;
                                                                                        TextView textView8 = (TextView) com.bumptech.glide.d_2.S(2131363749, root);
                                                                                        if (textView8 != null) {
                                                                                            k = 2131363772;
                                                                                            TextView textView9 = (TextView) com.bumptech.glide.d_2.S(2131363772, root);
                                                                                            // An unbraced guard on the return. If the final
                                                                                            // TextView at 2131363772 is missing, k stays at that
                                                                                            // value for the throw.
                                                                                            if (textView9 != null)
                                                                                                return new bindings.InAppPurchaseBinding(layout_, imageView, imageView0, imageView1, imageView2, constraintLayout, constraintLayout0, constraintLayout1, textView, textView0, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the image at 2131362566 is missing, three lookups have passed and the message names
        // 2131362566; the root has not yet been cast.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k)));
    }

    /**
     * Builds no binding. It treats the host as a LoadingMapActivity and starts BetaMapActivity
     * with two string extras copied from the host's own launching intent. It then applies a custom
     * transition and finishes the host, returning kotlin.Unit so that invoke's result stays an
     * Object.
     */
    private Object openBetaMap() {
        int d = LoadingMapActivity.FLAG_NONE;
        LoadingMapActivity loadingMapActivity = ((LoadingMapActivity) activity);
        // Both extras are forwarded under the same keys they were read from. getStringExtra
        // returns null when a key is absent, so in that case the new activity also reads null
        // under that key.
        loadingMapActivity.startActivity(new Intent(loadingMapActivity, BetaMapActivity.class)
                .putExtra("measuretype", loadingMapActivity.getIntent().getStringExtra("measuretype"))
                .putExtra("measurewith", loadingMapActivity.getIntent().getStringExtra("measurewith"))
        );
        // overridePendingTransition affects the transition only when it is called right after
        // startActivity or finish. The two arguments are the animation resources for the entering
        // and exiting screens.
        loadingMapActivity.overridePendingTransition(2130772010, 2130772011);
        // finish is called after the launch, so the host is removed once the new activity is
        // started; back navigation from the new activity does not return to this host instance.
        loadingMapActivity.finish();
        // Unit is returned because this path produces no view object, so a caller must not cast
        // the result to a binding.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The body of case 13: thirteen lookups, five kept, and a six-argument MoreToolsBinding with
     * the root first. The other eight lookups are presence checks.
     */
    private Object bindNewMoreTools() {
        int defaultState = NewMoreToolsActivity.DEFAULT_STATE;
        // Detached inflation. The root is cast to ConstraintLayout only after seven lookups.
        View root7 = ((NewMoreToolsActivity) activity).getLayoutInflater().inflate(2131558469, null, false);
        int k7 = 2131362003;
        // The opening check, on the image at 2131362003, is presence-only. The same ID is also
        // checked and dropped in case 11, in the tool-type method and in the settings method.
        if ((ImageView) com.bumptech.glide.d_2.S(2131362003, root7) != null) {
            k7 = 2131362025;
            ImageView imageView76 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root7);
            if (imageView76 != null) {
                k7 = 2131362100;
                // The kept ConstraintLayouts at 2131362100 and 2131362148 become arguments three
                // and four. Case 11 also keeps the second ID from its own layout.
                ConstraintLayout constraintLayout8 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362100, root7);
                if (constraintLayout8 != null) {
                    k7 = 2131362148;
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362148, root7);
                    if (constraintLayout9 != null) {
                        k7 = 2131362246;
                        if ((ImageView) com.bumptech.glide.d_2.S(2131362246, root7) != null) {
                            k7 = 2131362370;
                            // The FrameLayout at 2131362370 is kept fifth; several other branches
                            // keep the same ID number from their own layouts.
                            FrameLayout frameLayout3 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root7);
                            if (frameLayout3 != null) {
                                k7 = 2131362631;
                                ConstraintLayout constraintLayout10 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362631, root7);
                                if (constraintLayout10 != null) {
                                    // The root cast. The six lookups after it are all dropped
                                    // presence checks, so the kept set is complete at this point.
                                    ConstraintLayout layout_10 = (ConstraintLayout) root7;
                                    k7 = 2131363115;
                                    if ((ImageView) com.bumptech.glide.d_2.S(2131363115, root7) != null) {
                                        k7 = 2131363362;
                                        if ((TextView) com.bumptech.glide.d_2.S(2131363362, root7) != null) {
                                            k7 = 2131363375;
                                            if ((TextView) com.bumptech.glide.d_2.S(2131363375, root7) != null) {
                                                k7 = 2131363383;
                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root7) != null) {
                                                    k7 = 2131363485;
                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root7) != null) {
                                                        k7 = 2131363522;
                                                        // The final check, on the TextView at 2131363522.
                                                        // The unbraced if sends a failure straight to the
                                                        // throw.
                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363522, root7) != null)
                                                            return new bindings.MoreToolsBinding(layout_10, imageView76, constraintLayout8, constraintLayout9, frameLayout3, constraintLayout10);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with k7 equal to the first absent ID. For instance, an absent ConstraintLayout
        // at 2131362631 gives that ID after six lookups have passed.
        throw new NullPointerException("Missing required view with ID: ".concat(root7.getResources().getResourceName(k7)));
    }

    /**
     * The body of case 14: the converter sequence of twenty-five lookups once more, run against
     * PowerConverterActivity's inflated layout and producing a PowerConverterBinding of fifteen
     * views.
     */
    private Object bindPowerConverter() {
        int constantUnused3 = PowerConverterActivity.INITIAL_INDEX;
        // Cast first, inflate second: a host of another class fails before any view is created.
        View root = ((PowerConverterActivity) activity).getLayoutInflater().inflate(2131558471, null, false);
        int k = 2131362025;
        // The image at 2131362025 is kept as argument two, and its null test is the first of
        // twenty-five.
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362025, root);
        if (imageView != null) {
            k = 2131362096;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root);
            if (constraintLayout != null) {
                k = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root) != null) {
                    k = 2131362168;
                    // The image at 2131362168 is the fourth argument, placed between the kept
                    // ConstraintLayout at 2131362096 and the EditText.
                    ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root);
                    if (imageView0 != null) {
                        k = 2131362293;
                        EditText editText = (EditText) com.bumptech.glide.d_2.S(2131362293, root);
                        if (editText != null) {
                            k = 2131362342;
                            TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362342, root);
                            if (textView != null) {
                                k = 2131362371;
                                // The FrameLayout at 2131362371 is kept seventh, whereas the
                                // ConstraintLayout at 2131362372 right after it is only checked.
                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root);
                                if (frameLayout != null) {
                                    k = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root) != null) {
                                        k = 2131362420;
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root) != null) {
                                            // The root is cast after nine lookups have passed.
                                            ConstraintLayout layout_ = (ConstraintLayout) root;
                                            k = 2131363181;
                                            ConstraintLayout constraintLayout0 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root);
                                            if (constraintLayout0 != null) {
                                                k = 2131363277;
                                                ConstraintLayout constraintLayout1 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root);
                                                if (constraintLayout1 != null) {
                                                    k = 2131363278;
                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root);
                                                    if (shimmerFrameLayout != null) {
                                                        k = 2131363312;
                                                        // The spinners are kept as arguments eleven and
                                                        // twelve. Swapping the two locals in the constructor
                                                        // call would still compile.
                                                        Spinner spinner = (Spinner) com.bumptech.glide.d_2.S(2131363312, root);
                                                        if (spinner != null) {
                                                            k = 2131363314;
                                                            Spinner spinner0 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root);
                                                            if (spinner0 != null) {
                                                                k = 2131363363;
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root) != null) {
                                                                    k = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root) != null) {
                                                                        k = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root) != null) {
                                                                            k = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root) != null) {
                                                                                k = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root) != null) {
                                                                                    k = 2131363427;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root) != null) {
                                                                                        k = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root) != null) {
                                                                                            k = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root) != null) {
                                                                                                k = 2131363717;
                                                                                                View view1 = com.bumptech.glide.d_2.S(2131363717, root);
                                                                                                if (view1 != null) {
                                                                                                k = 2131363718;
                                                                                                View view2 = com.bumptech.glide.d_2.S(2131363718, root);
                                                                                                if (view2 != null) {
                                                                                                k = 2131363719;
                                                                                                View view3 = com.bumptech.glide.d_2.S(2131363719, root);
                                                                                                // An unbraced guard: if the last uncast lookup is
                                                                                                // null, the return is skipped.
                                                                                                if (view3 != null)
                                                                                                    return new bindings.PowerConverterBinding(layout_, imageView, constraintLayout, imageView0, editText, textView, frameLayout, constraintLayout0, constraintLayout1, shimmerFrameLayout, spinner, spinner0, view1, view2, view3);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A layout lacking the TextView at 2131363383, the nineteenth lookup, reaches this throw
        // with k at 2131363383 after eighteen lookups have passed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k)));
    }

    /**
     * The body of case 15: nine lookups, five kept, and six constructor arguments. Here the
     * RecyclerView at 2131363165 is only checked and not kept, unlike cases 4 and 5, which pass
     * their RecyclerViews to the binding.
     */
    private Object bindSavedMeasurements() {
        SavedMeasurementsNewActivity.Companion companion = SavedMeasurementsNewActivity.Companion;
        // Detached inflation through SavedMeasurementsNewActivity's inflater; the cast fails for
        // any other host class.
        View root = ((SavedMeasurementsNewActivity) activity).getLayoutInflater().inflate(2131558475, null, false);
        int k = 2131362025;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.S(2131362025, root);
        if (imageView != null) {
            k = 2131362097;
            if ((TextView) com.bumptech.glide.d_2.S(2131362097, root) != null) {
                k = 2131362219;
                // The TextView at 2131362219 is kept as the third argument; the TextView at
                // 2131362097 before it is dropped.
                TextView textView = (TextView) com.bumptech.glide.d_2.S(2131362219, root);
                if (textView != null) {
                    k = 2131362610;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362610, root);
                    if (constraintLayout != null) {
                        // The root is cast after four lookups. The kept image and TextView that
                        // follow become arguments five and six.
                        ConstraintLayout layout_ = (ConstraintLayout) root;
                        k = 2131362733;
                        ImageView imageView0 = (ImageView) com.bumptech.glide.d_2.S(2131362733, root);
                        if (imageView0 != null) {
                            k = 2131363039;
                            TextView textView0 = (TextView) com.bumptech.glide.d_2.S(2131363039, root);
                            if (textView0 != null) {
                                k = 2131363165;
                                if ((RecyclerView) com.bumptech.glide.d_2.S(2131363165, root) != null) {
                                    k = 2131363383;
                                    if ((TextView) com.bumptech.glide.d_2.S(2131363383, root) != null) {
                                        k = 2131363485;
                                        // The final presence check. It is unbraced, so a null
                                        // result sends control to the throw with k at 2131363485.
                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root) != null)
                                            return new bindings.SavedMeasurementsBinding(layout_, imageView, textView, constraintLayout, imageView0, textView0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the image at 2131362733 is missing, four lookups and the root cast have passed, and
        // the message names 2131362733.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(k)));
    }

    /**
     * The body of case 16: thirty-one lookups, six kept, and a seven-argument
     * SelectMapToolTypeBinding. It is the only branch that casts its root to CoordinatorLayout
     * rather than ConstraintLayout, so the layout's top element must be that class.
     */
    private Object bindSelectMapToolType() {
        int defaultTool = SelectMapToolTypeActivity.DEFAULT_TOOL;
        View root8 = ((SelectMapToolTypeActivity) activity).getLayoutInflater().inflate(2131558478, null, false);
        int k8 = 2131361793;
        // The ConstraintLayout at 2131361793 is the first kept view and the second argument.
        ConstraintLayout constraintLayout11 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131361793, root8);
        if (constraintLayout11 != null) {
            k8 = 2131361802;
            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131361802, root8) != null) {
                k8 = 2131362003;
                if ((ImageView) com.bumptech.glide.d_2.S(2131362003, root8) != null) {
                    k8 = 2131362025;
                    // Here 2131362025 is only checked; every other branch that looks it up keeps
                    // the result.
                    if ((ImageView) com.bumptech.glide.d_2.S(2131362025, root8) != null) {
                        k8 = 2131362183;
                        // The kept image at 2131362183 becomes the third constructor argument.
                        ImageView g2dView = (ImageView) com.bumptech.glide.d_2.S(2131362183, root8);
                        if (g2dView != null) {
                            k8 = 2131362190;
                            ConstraintLayout constraintLayout12 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362190, root8);
                            if (constraintLayout12 != null) {
                                k8 = 2131362246;
                                if ((ImageView) com.bumptech.glide.d_2.S(2131362246, root8) != null) {
                                    k8 = 2131362247;
                                    ConstraintLayout constraintLayout13 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362247, root8);
                                    if (constraintLayout13 != null) {
                                        k8 = 2131362362;
                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362362, root8) != null) {
                                            k8 = 2131362363;
                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362363, root8) != null) {
                                                k8 = 2131362370;
                                                // The FrameLayout at 2131362370 is kept as the sixth
                                                // argument, after the ConstraintLayouts at
                                                // 2131362190 and 2131362247.
                                                FrameLayout frameLayout4 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root8);
                                                if (frameLayout4 != null) {
                                                    k8 = 2131362431;
                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362431, root8) != null) {
                                                        k8 = 2131362432;
                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362432, root8) != null) {
                                                            k8 = 2131362478;
                                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362478, root8) != null) {
                                                                k8 = 2131362479;
                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362479, root8) != null) {
                                                                    // The root is cast to CoordinatorLayout after
                                                                    // fifteen lookups. A ConstraintLayout root would
                                                                    // throw ClassCastException here.
                                                                    CoordinatorLayout layout_11 = (CoordinatorLayout) root8;
                                                                    k8 = 2131362952;
                                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362952, root8) != null) {
                                                                        k8 = 2131362954;
                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362954, root8) != null) {
                                                                            k8 = 2131363105;
                                                                            if ((ImageView) com.bumptech.glide.d_2.S(2131363105, root8) != null) {
                                                                                k8 = 2131363115;
                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363115, root8) != null) {
                                                                                    k8 = 2131363116;
                                                                                    // The last kept result, the ConstraintLayout at
                                                                                    // 2131363116, is the seventh argument. The eleven
                                                                                    // lookups after it are presence checks.
                                                                                    ConstraintLayout constraintLayout14 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363116, root8);
                                                                                    if (constraintLayout14 != null) {
                                                                                        k8 = 2131363360;
                                                                                        // Eight TextViews in a row are required and dropped.
                                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363360, root8) != null) {
                                                                                            k8 = 2131363362;
                                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363362, root8) != null) {
                                                                                                k8 = 2131363367;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363367, root8) != null) {
                                                                                                k8 = 2131363371;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363371, root8) != null) {
                                                                                                k8 = 2131363374;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363374, root8) != null) {
                                                                                                k8 = 2131363375;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363375, root8) != null) {
                                                                                                k8 = 2131363383;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root8) != null) {
                                                                                                k8 = 2131363386;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363386, root8) != null) {
                                                                                                k8 = 2131363485;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root8) != null) {
                                                                                                k8 = 2131363746;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363746, root8) != null) {
                                                                                                k8 = 2131363747;
                                                                                                // An unbraced final check, on the ConstraintLayout
                                                                                                // at 2131363747.
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363747, root8) != null)
                                                                                                    return new bindings.SelectMapToolTypeBinding(layout_11, constraintLayout11, g2dView, constraintLayout12, constraintLayout13, frameLayout4, constraintLayout14);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With the image at 2131362362 absent, k8 is 2131362362 after eight lookups have passed,
        // and the CoordinatorLayout cast has not yet happened.
        throw new NullPointerException("Missing required view with ID: ".concat(root8.getResources().getResourceName(k8)));
    }

    /**
     * The body of case 17 and the longest private method: seventy-seven lookups, twenty-seven
     * kept, and a twenty-eight-argument SettingBinding with the root first. Fifty lookups are
     * presence checks, and sixteen of the kept views are ConstraintLayouts.
     */
    private Object bindSetting() {
        int initialValue = SettingActivity.initialValue;
        // Detached inflation through SettingActivity's inflater. k9 then tracks seventy-seven
        // steps.
        View root9 = ((SettingActivity) activity).getLayoutInflater().inflate(2131558479, null, false);
        int k9 = 2131361811;
        if ((TextView) com.bumptech.glide.d_2.S(2131361811, root9) != null) {
            k9 = 2131361812;
            if ((ImageView) com.bumptech.glide.d_2.S(2131361812, root9) != null) {
                k9 = 2131361813;
                ConstraintLayout constraintLayout15 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131361813, root9);
                if (constraintLayout15 != null) {
                    k9 = 2131361967;
                    // An AppCompatImageView is kept at 2131361967. The thanks method casts the
                    // same ID number to LottieAnimationView against its own layout, so each cast
                    // depends on the layout its own branch inflates.
                    AppCompatImageView imageView77 = (AppCompatImageView) com.bumptech.glide.d_2.S(2131361967, root9);
                    if (imageView77 != null) {
                        k9 = 2131361971;
                        if ((ImageView) com.bumptech.glide.d_2.S(2131361971, root9) != null) {
                            k9 = 2131361972;
                            ConstraintLayout constraintLayout16 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131361972, root9);
                            if (constraintLayout16 != null) {
                                k9 = 2131362001;
                                if ((ImageView) com.bumptech.glide.d_2.S(2131362001, root9) != null) {
                                    k9 = 2131362002;
                                    ConstraintLayout constraintLayout17 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362002, root9);
                                    if (constraintLayout17 != null) {
                                        k9 = 2131362003;
                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362003, root9) != null) {
                                            k9 = 2131362004;
                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362004, root9) != null) {
                                                k9 = 2131362005;
                                                // The ConstraintLayout at 2131362005 is kept, then
                                                // the TextView at 2131362006. Four image checks
                                                // follow before the kept image at 2131362025.
                                                ConstraintLayout constraintLayout18 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362005, root9);
                                                if (constraintLayout18 != null) {
                                                    k9 = 2131362006;
                                                    TextView textView20 = (TextView) com.bumptech.glide.d_2.S(2131362006, root9);
                                                    if (textView20 != null) {
                                                        k9 = 2131362009;
                                                        // Four consecutive images, 2131362009 to 2131362012,
                                                        // are required and dropped.
                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362009, root9) != null) {
                                                            k9 = 2131362010;
                                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362010, root9) != null) {
                                                                k9 = 2131362011;
                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362011, root9) != null) {
                                                                    k9 = 2131362012;
                                                                    if ((ImageView) com.bumptech.glide.d_2.S(2131362012, root9) != null) {
                                                                        k9 = 2131362025;
                                                                        ImageView imageView78 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root9);
                                                                        if (imageView78 != null) {
                                                                            k9 = 2131362075;
                                                                            if ((ImageView) com.bumptech.glide.d_2.S(2131362075, root9) != null) {
                                                                                k9 = 2131362076;
                                                                                ConstraintLayout constraintLayout19 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362076, root9);
                                                                                if (constraintLayout19 != null) {
                                                                                    k9 = 2131362188;
                                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131362188, root9) != null) {
                                                                                        k9 = 2131362189;
                                                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131362189, root9) != null) {
                                                                                            k9 = 2131362193;
                                                                                            ConstraintLayout constraintLayout20 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362193, root9);
                                                                                            if (constraintLayout20 != null) {
                                                                                                k9 = 2131362239;
                                                                                                TextView textView21 = (TextView) com.bumptech.glide.d_2.S(2131362239, root9);
                                                                                                if (textView21 != null) {
                                                                                                k9 = 2131362321;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362321, root9) != null) {
                                                                                                k9 = 2131362322;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362322, root9) != null) {
                                                                                                k9 = 2131362323;
                                                                                                ConstraintLayout constraintLayout21 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362323, root9);
                                                                                                if (constraintLayout21 != null) {
                                                                                                k9 = 2131362328;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362328, root9) != null) {
                                                                                                k9 = 2131362329;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362329, root9) != null) {
                                                                                                k9 = 2131362330;
                                                                                                ConstraintLayout constraintLayout22 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362330, root9);
                                                                                                if (constraintLayout22 != null) {
                                                                                                k9 = 2131362370;
                                                                                                // The FrameLayout at 2131362370 is kept and becomes
                                                                                                // argument fourteen.
                                                                                                FrameLayout frameLayout5 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root9);
                                                                                                if (frameLayout5 != null) {
                                                                                                k9 = 2131362374;
                                                                                                // Five presence checks, two images, two TextViews
                                                                                                // and another image, sit between the FrameLayout and
                                                                                                // the next two kept ConstraintLayouts.
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362374, root9) != null) {
                                                                                                k9 = 2131362375;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362375, root9) != null) {
                                                                                                k9 = 2131362402;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362402, root9) != null) {
                                                                                                k9 = 2131362439;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362439, root9) != null) {
                                                                                                k9 = 2131362440;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362440, root9) != null) {
                                                                                                k9 = 2131362441;
                                                                                                ConstraintLayout constraintLayout23 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362441, root9);
                                                                                                if (constraintLayout23 != null) {
                                                                                                k9 = 2131362618;
                                                                                                ConstraintLayout constraintLayout24 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362618, root9);
                                                                                                if (constraintLayout24 != null) {
                                                                                                // The root is cast after thirty-seven lookups; forty
                                                                                                // lookups remain after it.
                                                                                                ConstraintLayout layout_12 = (ConstraintLayout) root9;
                                                                                                k9 = 2131362980;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131362980, root9) != null) {
                                                                                                k9 = 2131362981;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131362981, root9) != null) {
                                                                                                k9 = 2131362982;
                                                                                                ConstraintLayout constraintLayout25 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362982, root9);
                                                                                                if (constraintLayout25 != null) {
                                                                                                k9 = 2131363085;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363085, root9) != null) {
                                                                                                k9 = 2131363129;
                                                                                                TextView textView22 = (TextView) com.bumptech.glide.d_2.S(2131363129, root9);
                                                                                                if (textView22 != null) {
                                                                                                k9 = 2131363130;
                                                                                                ConstraintLayout constraintLayout26 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363130, root9);
                                                                                                if (constraintLayout26 != null) {
                                                                                                k9 = 2131363148;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363148, root9) != null) {
                                                                                                k9 = 2131363149;
                                                                                                ConstraintLayout constraintLayout27 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363149, root9);
                                                                                                if (constraintLayout27 != null) {
                                                                                                k9 = 2131363151;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363151, root9) != null) {
                                                                                                k9 = 2131363173;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363173, root9) != null) {
                                                                                                k9 = 2131363174;
                                                                                                ConstraintLayout constraintLayout28 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363174, root9);
                                                                                                if (constraintLayout28 != null) {
                                                                                                k9 = 2131363271;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363271, root9) != null) {
                                                                                                k9 = 2131363272;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363272, root9) != null) {
                                                                                                k9 = 2131363273;
                                                                                                ConstraintLayout constraintLayout29 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363273, root9);
                                                                                                if (constraintLayout29 != null) {
                                                                                                k9 = 2131363308;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363308, root9) != null) {
                                                                                                k9 = 2131363309;
                                                                                                ConstraintLayout constraintLayout30 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363309, root9);
                                                                                                if (constraintLayout30 != null) {
                                                                                                k9 = 2131363358;
                                                                                                // Eighteen TextViews, from 2131363358 to 2131363422,
                                                                                                // are required and dropped. Removing any of them
                                                                                                // from the layout makes this method throw with that
                                                                                                // ID.
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363358, root9) != null) {
                                                                                                k9 = 2131363359;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363359, root9) != null) {
                                                                                                k9 = 2131363360;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363360, root9) != null) {
                                                                                                k9 = 2131363361;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363361, root9) != null) {
                                                                                                k9 = 2131363364;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363364, root9) != null) {
                                                                                                k9 = 2131363365;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363365, root9) != null) {
                                                                                                k9 = 2131363369;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363369, root9) != null) {
                                                                                                k9 = 2131363372;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363372, root9) != null) {
                                                                                                k9 = 2131363377;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363377, root9) != null) {
                                                                                                k9 = 2131363378;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363378, root9) != null) {
                                                                                                k9 = 2131363380;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363380, root9) != null) {
                                                                                                k9 = 2131363381;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363381, root9) != null) {
                                                                                                k9 = 2131363383;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root9) != null) {
                                                                                                k9 = 2131363387;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363387, root9) != null) {
                                                                                                k9 = 2131363388;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363388, root9) != null) {
                                                                                                k9 = 2131363389;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363389, root9) != null) {
                                                                                                k9 = 2131363390;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363390, root9) != null) {
                                                                                                k9 = 2131363422;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363422, root9) != null) {
                                                                                                k9 = 2131363426;
                                                                                                // The kept TextViews at 2131363426 and 2131363438
                                                                                                // become arguments twenty-four and twenty-five.
                                                                                                TextView textView23 = (TextView) com.bumptech.glide.d_2.S(2131363426, root9);
                                                                                                if (textView23 != null) {
                                                                                                k9 = 2131363438;
                                                                                                TextView textView24 = (TextView) com.bumptech.glide.d_2.S(2131363438, root9);
                                                                                                if (textView24 != null) {
                                                                                                k9 = 2131363485;
                                                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root9) != null) {
                                                                                                k9 = 2131363707;
                                                                                                TextView textView25 = (TextView) com.bumptech.glide.d_2.S(2131363707, root9);
                                                                                                if (textView25 != null) {
                                                                                                k9 = 2131363720;
                                                                                                // The final two kept images, at 2131363720 and
                                                                                                // 2131363721, close the argument list.
                                                                                                ImageView imageView79 = (ImageView) com.bumptech.glide.d_2.S(2131363720, root9);
                                                                                                if (imageView79 != null) {
                                                                                                k9 = 2131363721;
                                                                                                ImageView imageView80 = (ImageView) com.bumptech.glide.d_2.S(2131363721, root9);
                                                                                                // An unbraced guard on the return. The enclosing ifs
                                                                                                // close afterwards with no other code in between,
                                                                                                // leaving the single throw as the only other exit.
                                                                                                if (imageView80 != null)
                                                                                                    return new bindings.SettingBinding(layout_12, constraintLayout15, imageView77, constraintLayout16, constraintLayout17, constraintLayout18, textView20, imageView78, constraintLayout19, constraintLayout20, textView21, constraintLayout21, constraintLayout22, frameLayout5, constraintLayout23, constraintLayout24, constraintLayout25, textView22, constraintLayout26, constraintLayout27, constraintLayout28, constraintLayout29, constraintLayout30, textView23, textView24, textView25, imageView79, imageView80);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If only the TextView at 2131363422, the last of the eighteen, is missing, seventy
        // lookups have passed and the message names 2131363422.
        throw new NullPointerException("Missing required view with ID: ".concat(root9.getResources().getResourceName(k9)));
    }

    /**
     * The body of case 18: sixteen lookups, three kept, and a four-argument SpecifyAreaBinding.
     * Ten RadioButtons are required but dropped, and only their RadioGroup is kept. The
     * constructor receives the root last rather than first.
     */
    private Object bindSpecifyArea() {
        int defaultValue6 = SpecifyAreaActivity.DEFAULT_VALUE;
        View root10 = ((SpecifyAreaActivity) activity).getLayoutInflater().inflate(2131558480, null, false);
        int k10 = 2131362007;
        if ((RadioButton) com.bumptech.glide.d_2.S(2131362007, root10) != null) {
            k10 = 2131362008;
            // The RadioGroup at 2131362008 is kept and passed third. The radio buttons are checked
            // by ID one at a time and not passed on.
            RadioGroup radioGroup = (RadioGroup) com.bumptech.glide.d_2.S(2131362008, root10);
            if (radioGroup != null) {
                k10 = 2131362025;
                ImageView imageView81 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root10);
                if (imageView81 != null) {
                    k10 = 2131362205;
                    if ((RadioButton) com.bumptech.glide.d_2.S(2131362205, root10) != null) {
                        k10 = 2131362212;
                        if ((RadioButton) com.bumptech.glide.d_2.S(2131362212, root10) != null) {
                            k10 = 2131362334;
                            if ((RadioButton) com.bumptech.glide.d_2.S(2131362334, root10) != null) {
                                k10 = 2131362370;
                                // The FrameLayout at 2131362370 is kept and goes first in the
                                // constructor call, ahead of the image and the group.
                                FrameLayout frameLayout6 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root10);
                                if (frameLayout6 != null) {
                                    k10 = 2131362436;
                                    if ((RadioButton) com.bumptech.glide.d_2.S(2131362436, root10) != null) {
                                        k10 = 2131362614;
                                        if ((RadioButton) com.bumptech.glide.d_2.S(2131362614, root10) != null) {
                                            k10 = 2131362640;
                                            if ((RadioButton) com.bumptech.glide.d_2.S(2131362640, root10) != null) {
                                                // The root is cast after ten lookups and becomes the
                                                // last constructor argument.
                                                ConstraintLayout layout_13 = (ConstraintLayout) root10;
                                                k10 = 2131362961;
                                                if ((RadioButton) com.bumptech.glide.d_2.S(2131362961, root10) != null) {
                                                    k10 = 2131362970;
                                                    if ((RadioButton) com.bumptech.glide.d_2.S(2131362970, root10) != null) {
                                                        k10 = 2131363223;
                                                        // A ScrollView at 2131363223 is required. The
                                                        // specify-distance method checks the same ID against
                                                        // its own layout.
                                                        if ((ScrollView) com.bumptech.glide.d_2.S(2131363223, root10) != null) {
                                                            k10 = 2131363383;
                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363383, root10) != null) {
                                                                k10 = 2131363485;
                                                                if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root10) != null) {
                                                                    k10 = 2131363771;
                                                                    // The final radio-button check is unbraced and
                                                                    // guards only the return.
                                                                    if ((RadioButton) com.bumptech.glide.d_2.S(2131363771, root10) != null)
                                                                        return new bindings.SpecifyAreaBinding(frameLayout6, imageView81, radioGroup, layout_13);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing radio button at 2131362436 leaves k10 at that ID after seven lookups have
        // passed.
        throw new NullPointerException("Missing required view with ID: ".concat(root10.getResources().getResourceName(k10)));
    }

    /**
     * The body of case 19: fifteen lookups, three kept (the image, the RadioGroup and the
     * FrameLayout), with the root passed last. It mirrors the area method, but with nine
     * RadioButtons instead of ten and with different IDs.
     */
    private Object bindSpecifyDistance() {
        int initialValue0 = SpecifyDistanceActivity.DEFAULT_VALUE;
        View root11 = ((SpecifyDistanceActivity) activity).getLayoutInflater().inflate(2131558481, null, false);
        int k11 = 2131362025;
        ImageView imageView82 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root11);
        if (imageView82 != null) {
            k11 = 2131362204;
            if ((RadioButton) com.bumptech.glide.d_2.S(2131362204, root11) != null) {
                k11 = 2131362211;
                if ((RadioButton) com.bumptech.glide.d_2.S(2131362211, root11) != null) {
                    k11 = 2131362248;
                    // The RadioGroup here is the fourth lookup, after two radio buttons, whereas
                    // the area method looks up its group second.
                    RadioGroup radioGroup0 = (RadioGroup) com.bumptech.glide.d_2.S(2131362248, root11);
                    if (radioGroup0 != null) {
                        k11 = 2131362333;
                        if ((RadioButton) com.bumptech.glide.d_2.S(2131362333, root11) != null) {
                            k11 = 2131362370;
                            // The FrameLayout at 2131362370 is kept and passed first.
                            FrameLayout frameLayout7 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root11);
                            if (frameLayout7 != null) {
                                k11 = 2131362437;
                                if ((RadioButton) com.bumptech.glide.d_2.S(2131362437, root11) != null) {
                                    k11 = 2131362613;
                                    if ((RadioButton) com.bumptech.glide.d_2.S(2131362613, root11) != null) {
                                        k11 = 2131362639;
                                        if ((RadioButton) com.bumptech.glide.d_2.S(2131362639, root11) != null) {
                                            // The root is cast after nine lookups have passed.
                                            ConstraintLayout layout_14 = (ConstraintLayout) root11;
                                            k11 = 2131362960;
                                            if ((RadioButton) com.bumptech.glide.d_2.S(2131362960, root11) != null) {
                                                k11 = 2131362969;
                                                if ((RadioButton) com.bumptech.glide.d_2.S(2131362969, root11) != null) {
                                                    k11 = 2131363223;
                                                    if ((ScrollView) com.bumptech.glide.d_2.S(2131363223, root11) != null) {
                                                        k11 = 2131363383;
                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363383, root11) != null) {
                                                            k11 = 2131363485;
                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root11) != null) {
                                                                k11 = 2131363770;
                                                                // An unbraced guard. The radio button at 2131363770
                                                                // is the fifteenth and last requirement.
                                                                if ((RadioButton) com.bumptech.glide.d_2.S(2131363770, root11) != null)
                                                                    return new bindings.SpecifyDistanceBinding(frameLayout7, imageView82, radioGroup0, layout_14);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the RadioGroup at 2131362248 is missing, k11 holds that ID after three lookups have
        // passed, and the message names the group rather than any button.
        throw new NullPointerException("Missing required view with ID: ".concat(root11.getResources().getResourceName(k11)));
    }

    /**
     * The body of case 20: fifteen lookups, seven kept, and an eight-argument SurfaceLevelBinding.
     * It is the only path that casts to the app's own Circle and MaskView classes, so those view
     * classes must appear at their IDs.
     */
    private Object bindSurfaceLevel() {
        int zero = SurfaceLevelActivity.ZERO;
        View root12 = ((SurfaceLevelActivity) activity).getLayoutInflater().inflate(2131558483, null, false);
        int k12 = 2131361961;
        // The first two lookups both return kept TextViews, which become arguments two and three.
        TextView textView26 = (TextView) com.bumptech.glide.d_2.S(2131361961, root12);
        if (textView26 != null) {
            k12 = 2131361962;
            TextView textView27 = (TextView) com.bumptech.glide.d_2.S(2131361962, root12);
            if (textView27 != null) {
                k12 = 2131362023;
                // The TextViews at 2131362023 and 2131362024 are required and dropped.
                if ((TextView) com.bumptech.glide.d_2.S(2131362023, root12) != null) {
                    k12 = 2131362024;
                    if ((TextView) com.bumptech.glide.d_2.S(2131362024, root12) != null) {
                        k12 = 2131362025;
                        ImageView imageView83 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root12);
                        if (imageView83 != null) {
                            k12 = 2131362101;
                            ImageView imageView84 = (ImageView) com.bumptech.glide.d_2.S(2131362101, root12);
                            if (imageView84 != null) {
                                k12 = 2131362127;
                                // Circle is the app's own view class from its utils package. The
                                // result is kept as argument six, and any other class at
                                // 2131362127 throws ClassCastException.
                                Circle circle = (Circle) com.bumptech.glide.d_2.S(2131362127, root12);
                                if (circle != null) {
                                    k12 = 2131362370;
                                    // Two FrameLayouts are kept, first 2131362370 and then
                                    // 2131362367. They are visited out of numeric order, so if
                                    // both are absent the message names 2131362370.
                                    FrameLayout frameLayout8 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root12);
                                    if (frameLayout8 != null) {
                                        k12 = 2131362367;
                                        FrameLayout frameLayout9 = (FrameLayout) com.bumptech.glide.d_2.S(2131362367, root12);
                                        if (frameLayout9 != null) {
                                            k12 = 2131362420;
                                            if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root12) != null) {
                                                // The root is cast after ten lookups, just after the
                                                // Guideline check.
                                                ConstraintLayout layout_15 = (ConstraintLayout) root12;
                                                k12 = 2131362742;
                                                // MaskView, also from the app's utils package, is
                                                // required but dropped.
                                                if ((MaskView) com.bumptech.glide.d_2.S(2131362742, root12) != null) {
                                                    k12 = 2131363383;
                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363383, root12) != null) {
                                                        k12 = 2131363485;
                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root12) != null) {
                                                            k12 = 2131363766;
                                                            // Two LinearLayouts close the chain as presence
                                                            // checks.
                                                            if ((LinearLayout) com.bumptech.glide.d_2.S(2131363766, root12) != null) {
                                                                k12 = 2131363769;
                                                                if ((LinearLayout) com.bumptech.glide.d_2.S(2131363769, root12) != null)
                                                                    return new bindings.SurfaceLevelBinding(layout_15, textView26, textView27, imageView83, imageView84, circle, frameLayout8, frameLayout9);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With only the Circle at 2131362127 missing, six lookups have passed and k12 names
        // 2131362127.
        throw new NullPointerException("Missing required view with ID: ".concat(root12.getResources().getResourceName(k12)));
    }

    /**
     * The body of case 21: the converter sequence again, with twenty-five lookups and fifteen
     * constructor arguments, run against TemperatureConverterActivity's layout to produce a
     * TemperatureConverterBinding.
     */
    private Object bindTemperatureConverter() {
        int zero0 = TemperatureConverterActivity.ZERO;
        // Casts to TemperatureConverterActivity. The layout inflated here differs from those of
        // the other converter copies.
        View root13 = ((TemperatureConverterActivity) activity).getLayoutInflater().inflate(2131558484, null, false);
        int k13 = 2131362025;
        ImageView imageView85 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root13);
        if (imageView85 != null) {
            k13 = 2131362096;
            // The ConstraintLayout at 2131362096 is kept third; the TextView at 2131362097 right
            // after it is dropped.
            ConstraintLayout constraintLayout31 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root13);
            if (constraintLayout31 != null) {
                k13 = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root13) != null) {
                    k13 = 2131362168;
                    ImageView imageView86 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root13);
                    if (imageView86 != null) {
                        k13 = 2131362293;
                        // The EditText is kept fifth. A ClassCastException follows if the view at
                        // 2131362293 is not an EditText.
                        EditText editText4 = (EditText) com.bumptech.glide.d_2.S(2131362293, root13);
                        if (editText4 != null) {
                            k13 = 2131362342;
                            TextView textView28 = (TextView) com.bumptech.glide.d_2.S(2131362342, root13);
                            if (textView28 != null) {
                                k13 = 2131362371;
                                FrameLayout frameLayout10 = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root13);
                                if (frameLayout10 != null) {
                                    k13 = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root13) != null) {
                                        k13 = 2131362420;
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root13) != null) {
                                            // The root is cast after the ninth lookup.
                                            ConstraintLayout layout_16 = (ConstraintLayout) root13;
                                            k13 = 2131363181;
                                            ConstraintLayout constraintLayout32 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root13);
                                            if (constraintLayout32 != null) {
                                                k13 = 2131363277;
                                                ConstraintLayout constraintLayout33 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root13);
                                                if (constraintLayout33 != null) {
                                                    k13 = 2131363278;
                                                    // The shimmer container is kept as the tenth
                                                    // argument.
                                                    ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root13);
                                                    if (shimmerFrameLayout1 != null) {
                                                        k13 = 2131363312;
                                                        Spinner spinner3 = (Spinner) com.bumptech.glide.d_2.S(2131363312, root13);
                                                        if (spinner3 != null) {
                                                            k13 = 2131363314;
                                                            Spinner spinner4 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root13);
                                                            if (spinner4 != null) {
                                                                k13 = 2131363363;
                                                                // Five dropped TextViews and then three dropped
                                                                // ConstraintLayouts come before the uncast trio.
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root13) != null) {
                                                                    k13 = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root13) != null) {
                                                                        k13 = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root13) != null) {
                                                                            k13 = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root13) != null) {
                                                                                k13 = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root13) != null) {
                                                                                    k13 = 2131363427;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root13) != null) {
                                                                                        k13 = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root13) != null) {
                                                                                            k13 = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root13) != null) {
                                                                                                k13 = 2131363717;
                                                                                                View view19 = com.bumptech.glide.d_2.S(2131363717, root13);
                                                                                                if (view19 != null) {
                                                                                                k13 = 2131363718;
                                                                                                View view20 = com.bumptech.glide.d_2.S(2131363718, root13);
                                                                                                if (view20 != null) {
                                                                                                k13 = 2131363719;
                                                                                                View view21 = com.bumptech.glide.d_2.S(2131363719, root13);
                                                                                                // An unbraced guard for the return.
                                                                                                if (view21 != null)
                                                                                                    return new bindings.TemperatureConverterBinding(layout_16, imageView85, constraintLayout31, imageView86, editText4, textView28, frameLayout10, constraintLayout32, constraintLayout33, shimmerFrameLayout1, spinner3, spinner4, view19, view20, view21);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the Guideline is present but the ConstraintLayout at 2131363181 is missing, the root
        // cast has already passed, and k13 names 2131363181 after nine lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(root13.getResources().getResourceName(k13)));
    }

    /**
     * The body of case 22 and the shortest binding chain: two lookups, one kept, and a
     * two-argument ThanksBinding holding the root and the Lottie view.
     */
    private Object bindThanks() {
        int defaultValue7 = ThanksActivity.DEFAULT_VALUE;
        View root14 = ((ThanksActivity) activity).getLayoutInflater().inflate(2131558485, null, false);
        int k14 = 2131361967;
        // The LottieAnimationView at 2131361967 is the only kept child, and its cast requires the
        // Lottie class at that ID.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.d_2.S(2131361967, root14);
        if (lottieAnimationView != null) {
            k14 = 2131362489;
            // The image at 2131362489 is required but dropped. The root cast and the return sit
            // inside this if, so the root is cast only when both lookups have passed.
            if ((ImageView) com.bumptech.glide.d_2.S(2131362489, root14) != null) {
                ConstraintLayout layout_17 = (ConstraintLayout) root14;
                return new bindings.ThanksBinding(layout_17, lottieAnimationView);
            }
        }
        // If the image at 2131362489 is missing, k14 was moved to that ID after the Lottie view
        // passed, so the message names the image.
        throw new NullPointerException("Missing required view with ID: ".concat(root14.getResources().getResourceName(k14)));
    }

    /**
     * The body of case 23: thirty-one lookups, twelve kept, and a thirteen-argument
     * UnitConverterBinding. Nineteen of the lookups are presence checks.
     */
    private Object bindUnitConverter() {
        int zero1 = UnitConverterActivity.ZERO;
        View root15 = ((UnitConverterActivity) activity).getLayoutInflater().inflate(2131558488, null, false);
        int k15 = 2131361997;
        if ((ImageView) com.bumptech.glide.d_2.S(2131361997, root15) != null) {
            k15 = 2131362025;
            // The image at 2131362025 is kept as argument two; the image at 2131361997 before it
            // is dropped.
            ImageView imageView87 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root15);
            if (imageView87 != null) {
                k15 = 2131362238;
                if ((ImageView) com.bumptech.glide.d_2.S(2131362238, root15) != null) {
                    k15 = 2131362290;
                    if ((ImageView) com.bumptech.glide.d_2.S(2131362290, root15) != null) {
                        k15 = 2131362370;
                        // The FrameLayout at 2131362370 is kept third, followed by the kept images
                        // at 2131362480 and 2131362482.
                        FrameLayout frameLayout11 = (FrameLayout) com.bumptech.glide.d_2.S(2131362370, root15);
                        if (frameLayout11 != null) {
                            k15 = 2131362480;
                            ImageView imageView88 = (ImageView) com.bumptech.glide.d_2.S(2131362480, root15);
                            if (imageView88 != null) {
                                k15 = 2131362482;
                                ImageView imageView89 = (ImageView) com.bumptech.glide.d_2.S(2131362482, root15);
                                if (imageView89 != null) {
                                    k15 = 2131362516;
                                    // Eight ConstraintLayouts are kept in ascending but
                                    // non-consecutive ID order, from 2131362516 to 2131362567,
                                    // filling arguments six to thirteen. Because they share one
                                    // type, only this order matches each to its parameter.
                                    ConstraintLayout constraintLayout34 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362516, root15);
                                    if (constraintLayout34 != null) {
                                        k15 = 2131362532;
                                        ConstraintLayout constraintLayout35 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362532, root15);
                                        if (constraintLayout35 != null) {
                                            k15 = 2131362534;
                                            ConstraintLayout constraintLayout36 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362534, root15);
                                            if (constraintLayout36 != null) {
                                                k15 = 2131362549;
                                                ConstraintLayout constraintLayout37 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362549, root15);
                                                if (constraintLayout37 != null) {
                                                    k15 = 2131362562;
                                                    ConstraintLayout constraintLayout38 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362562, root15);
                                                    if (constraintLayout38 != null) {
                                                        k15 = 2131362564;
                                                        ConstraintLayout constraintLayout39 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362564, root15);
                                                        if (constraintLayout39 != null) {
                                                            k15 = 2131362565;
                                                            ConstraintLayout constraintLayout40 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362565, root15);
                                                            if (constraintLayout40 != null) {
                                                                k15 = 2131362567;
                                                                ConstraintLayout constraintLayout41 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362567, root15);
                                                                if (constraintLayout41 != null) {
                                                                    k15 = 2131362670;
                                                                    // The ConstraintLayout at 2131362670 is required and
                                                                    // dropped; it is the last lookup before the root
                                                                    // cast.
                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362670, root15) != null) {
                                                                        // The root is cast after sixteen lookups; the
                                                                        // fifteen lookups after it are all presence checks.
                                                                        ConstraintLayout layout_18 = (ConstraintLayout) root15;
                                                                        k15 = 2131363124;
                                                                        if ((ImageView) com.bumptech.glide.d_2.S(2131363124, root15) != null) {
                                                                            k15 = 2131363383;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363383, root15) != null) {
                                                                                k15 = 2131363409;
                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363409, root15) != null) {
                                                                                    k15 = 2131363485;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root15) != null) {
                                                                                        k15 = 2131363518;
                                                                                        // Eight TextViews, from 2131363518 to 2131363560,
                                                                                        // are required and dropped.
                                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363518, root15) != null) {
                                                                                            k15 = 2131363528;
                                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363528, root15) != null) {
                                                                                                k15 = 2131363537;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363537, root15) != null) {
                                                                                                k15 = 2131363547;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363547, root15) != null) {
                                                                                                k15 = 2131363555;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363555, root15) != null) {
                                                                                                k15 = 2131363558;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363558, root15) != null) {
                                                                                                k15 = 2131363559;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363559, root15) != null) {
                                                                                                k15 = 2131363560;
                                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363560, root15) != null) {
                                                                                                k15 = 2131363706;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363706, root15) != null) {
                                                                                                k15 = 2131363745;
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363745, root15) != null) {
                                                                                                k15 = 2131363750;
                                                                                                // The last of three dropped images. The if is
                                                                                                // unbraced and guards the return.
                                                                                                if ((ImageView) com.bumptech.glide.d_2.S(2131363750, root15) != null)
                                                                                                    return new bindings.UnitConverterBinding(layout_18, imageView87, frameLayout11, imageView88, imageView89, constraintLayout34, constraintLayout35, constraintLayout36, constraintLayout37, constraintLayout38, constraintLayout39, constraintLayout40, constraintLayout41);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the ConstraintLayout at 2131362549 is missing, k15 names it after ten lookups have
        // passed, and the root has not yet been cast.
        throw new NullPointerException("Missing required view with ID: ".concat(root15.getResources().getResourceName(k15)));
    }

    /**
     * The body of case 24: the converter sequence run against VelocityConverterActivity's layout,
     * producing a VelocityConverterBinding. Apart from those classes and the layout, the lookups,
     * their order and the kept set match case 2.
     */
    private Object bindVelocityConverter() {
        int constantUnused = VelocityConverterActivity.CONSTANT_UNUSED;
        // Cast first: index 24 with any other host class fails here.
        View root16 = ((VelocityConverterActivity) activity).getLayoutInflater().inflate(2131558489, null, false);
        int k16 = 2131362025;
        ImageView imageView90 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root16);
        if (imageView90 != null) {
            k16 = 2131362096;
            // The kept ConstraintLayout, the third argument.
            ConstraintLayout constraintLayout42 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root16);
            if (constraintLayout42 != null) {
                k16 = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root16) != null) {
                    k16 = 2131362168;
                    ImageView imageView91 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root16);
                    if (imageView91 != null) {
                        k16 = 2131362293;
                        // The EditText is kept. Like the other converter copies, this method keeps
                        // it without reading or changing its text.
                        EditText editText5 = (EditText) com.bumptech.glide.d_2.S(2131362293, root16);
                        if (editText5 != null) {
                            k16 = 2131362342;
                            TextView textView29 = (TextView) com.bumptech.glide.d_2.S(2131362342, root16);
                            if (textView29 != null) {
                                k16 = 2131362371;
                                FrameLayout frameLayout12 = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root16);
                                if (frameLayout12 != null) {
                                    k16 = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root16) != null) {
                                        k16 = 2131362420;
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root16) != null) {
                                            // The root is cast once nine lookups have passed.
                                            ConstraintLayout layout_19 = (ConstraintLayout) root16;
                                            k16 = 2131363181;
                                            ConstraintLayout constraintLayout43 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root16);
                                            if (constraintLayout43 != null) {
                                                k16 = 2131363277;
                                                ConstraintLayout constraintLayout44 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root16);
                                                if (constraintLayout44 != null) {
                                                    k16 = 2131363278;
                                                    // The shimmer container, the tenth argument.
                                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root16);
                                                    if (shimmerFrameLayout2 != null) {
                                                        k16 = 2131363312;
                                                        // The first of the two kept spinners.
                                                        Spinner spinner5 = (Spinner) com.bumptech.glide.d_2.S(2131363312, root16);
                                                        if (spinner5 != null) {
                                                            k16 = 2131363314;
                                                            Spinner spinner6 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root16);
                                                            if (spinner6 != null) {
                                                                k16 = 2131363363;
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root16) != null) {
                                                                    k16 = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root16) != null) {
                                                                        k16 = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root16) != null) {
                                                                            k16 = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root16) != null) {
                                                                                k16 = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root16) != null) {
                                                                                    k16 = 2131363427;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root16) != null) {
                                                                                        k16 = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root16) != null) {
                                                                                            k16 = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root16) != null) {
                                                                                                k16 = 2131363717;
                                                                                                // The uncast trio starts here, and each of the three
                                                                                                // is kept.
                                                                                                View view22 = com.bumptech.glide.d_2.S(2131363717, root16);
                                                                                                if (view22 != null) {
                                                                                                k16 = 2131363718;
                                                                                                View view23 = com.bumptech.glide.d_2.S(2131363718, root16);
                                                                                                if (view23 != null) {
                                                                                                k16 = 2131363719;
                                                                                                View view24 = com.bumptech.glide.d_2.S(2131363719, root16);
                                                                                                // An unbraced guard for the return.
                                                                                                if (view24 != null)
                                                                                                    return new bindings.VelocityConverterBinding(layout_19, imageView90, constraintLayout42, imageView91, editText5, textView29, frameLayout12, constraintLayout43, constraintLayout44, shimmerFrameLayout2, spinner5, spinner6, view22, view23, view24);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the ConstraintLayout at 2131363475 is missing, twenty lookups have passed and k16
        // names 2131363475.
        throw new NullPointerException("Missing required view with ID: ".concat(root16.getResources().getResourceName(k16)));
    }

    /**
     * The body of case 25, the last delegating case: the converter sequence run against
     * VolumeConverterActivity's layout, returning a VolumeConverterBinding.
     */
    private Object bindVolumeConverter() {
        int constantUnused0 = VolumeConverterActivity.CONSTANT_UNUSED;
        // Casts to VolumeConverterActivity and inflates detached. The cast runs before inflation,
        // so a host of another class fails immediately.
        View root17 = ((VolumeConverterActivity) activity).getLayoutInflater().inflate(2131558490, null, false);
        int k17 = 2131362025;
        // The opening lookup, which is kept as argument two. It also sets the first value k17
        // could report.
        ImageView imageView92 = (ImageView) com.bumptech.glide.d_2.S(2131362025, root17);
        if (imageView92 != null) {
            k17 = 2131362096;
            ConstraintLayout constraintLayout45 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131362096, root17);
            if (constraintLayout45 != null) {
                k17 = 2131362097;
                if ((TextView) com.bumptech.glide.d_2.S(2131362097, root17) != null) {
                    k17 = 2131362168;
                    ImageView imageView93 = (ImageView) com.bumptech.glide.d_2.S(2131362168, root17);
                    if (imageView93 != null) {
                        k17 = 2131362293;
                        EditText editText6 = (EditText) com.bumptech.glide.d_2.S(2131362293, root17);
                        if (editText6 != null) {
                            k17 = 2131362342;
                            TextView textView30 = (TextView) com.bumptech.glide.d_2.S(2131362342, root17);
                            if (textView30 != null) {
                                k17 = 2131362371;
                                FrameLayout frameLayout13 = (FrameLayout) com.bumptech.glide.d_2.S(2131362371, root17);
                                if (frameLayout13 != null) {
                                    k17 = 2131362372;
                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131362372, root17) != null) {
                                        k17 = 2131362420;
                                        if ((Guideline) com.bumptech.glide.d_2.S(2131362420, root17) != null) {
                                            // The root is cast after the Guideline check; the
                                            // remaining sixteen lookups run only if it succeeds.
                                            ConstraintLayout layout_20 = (ConstraintLayout) root17;
                                            k17 = 2131363181;
                                            ConstraintLayout constraintLayout46 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363181, root17);
                                            if (constraintLayout46 != null) {
                                                k17 = 2131363277;
                                                ConstraintLayout constraintLayout47 = (ConstraintLayout) com.bumptech.glide.d_2.S(2131363277, root17);
                                                if (constraintLayout47 != null) {
                                                    k17 = 2131363278;
                                                    // The shimmer container, kept tenth; its cast
                                                    // requires the library class.
                                                    ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) com.bumptech.glide.d_2.S(2131363278, root17);
                                                    if (shimmerFrameLayout3 != null) {
                                                        k17 = 2131363312;
                                                        Spinner spinner7 = (Spinner) com.bumptech.glide.d_2.S(2131363312, root17);
                                                        if (spinner7 != null) {
                                                            k17 = 2131363314;
                                                            Spinner spinner8 = (Spinner) com.bumptech.glide.d_2.S(2131363314, root17);
                                                            if (spinner8 != null) {
                                                                k17 = 2131363363;
                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363363, root17) != null) {
                                                                    k17 = 2131363366;
                                                                    if ((TextView) com.bumptech.glide.d_2.S(2131363366, root17) != null) {
                                                                        k17 = 2131363379;
                                                                        if ((TextView) com.bumptech.glide.d_2.S(2131363379, root17) != null) {
                                                                            k17 = 2131363382;
                                                                            if ((TextView) com.bumptech.glide.d_2.S(2131363382, root17) != null) {
                                                                                k17 = 2131363383;
                                                                                if ((TextView) com.bumptech.glide.d_2.S(2131363383, root17) != null) {
                                                                                    k17 = 2131363427;
                                                                                    if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363427, root17) != null) {
                                                                                        k17 = 2131363475;
                                                                                        if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363475, root17) != null) {
                                                                                            k17 = 2131363485;
                                                                                            if ((ConstraintLayout) com.bumptech.glide.d_2.S(2131363485, root17) != null) {
                                                                                                k17 = 2131363717;
                                                                                                // The three uncast lookups, all kept as the final
                                                                                                // arguments.
                                                                                                View view25 = com.bumptech.glide.d_2.S(2131363717, root17);
                                                                                                if (view25 != null) {
                                                                                                k17 = 2131363718;
                                                                                                View view26 = com.bumptech.glide.d_2.S(2131363718, root17);
                                                                                                if (view26 != null) {
                                                                                                k17 = 2131363719;
                                                                                                View view27 = com.bumptech.glide.d_2.S(2131363719, root17);
                                                                                                // An unbraced guard: the return runs only if view27
                                                                                                // is non-null.
                                                                                                if (view27 != null)
                                                                                                    return new bindings.VolumeConverterBinding(layout_20, imageView92, constraintLayout45, imageView93, editText6, textView30, frameLayout13, constraintLayout46, constraintLayout47, shimmerFrameLayout3, spinner7, spinner8, view25, view26, view27);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With only the EditText at 2131362293 absent, four lookups pass and k17 names 2131362293;
        // the root cast has not run yet.
        throw new NullPointerException("Missing required view with ID: ".concat(root17.getResources().getResourceName(k17)));
    }
}
