package bindings;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the about screen layout (AboutAppActivity).
 */
public final class AboutAppBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CardView secondButton;
    public final ImageView logToggleView;
    public final TextView appInfoText;
    public final TextView versionText;

    public AboutAppBinding(ConstraintLayout root, ImageView backView, CardView secondView, ImageView logoView, TextView infoText, TextView version) {
        this.root = root;
        this.backButton = backView;
        this.secondButton = secondView;
        this.logToggleView = logoView;
        this.appInfoText = infoText;
        this.versionText = version;
    }

    /**
     * Inflates the about layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 0) that builds this binding.
     */
    public static AboutAppBinding inflate(LayoutInflater inflater) {
        return (AboutAppBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 0).invoke();
    }
}
