/*
 * Holds the area unit screen's root, the image used as its confirm control and the radio group of
 * units.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the area unit layout (SpecifyAreaActivity).
 */
public final class SpecifyAreaBinding {

    public final ConstraintLayout root;
    public final ImageView confirmButton;
    public final RadioGroup unitGroup;

    /**
     * root is the last argument, and the back image is stored as confirmButton.
     */
    public SpecifyAreaBinding(FrameLayout adFrame, ImageView backView, RadioGroup units, ConstraintLayout root) {
        this.root = root;
        this.confirmButton = backView;
        this.unitGroup = units;
    }
}
