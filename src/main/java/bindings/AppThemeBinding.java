package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the app theme layout (AppThemeActivity): back and the dark and light choices.
 */
public final class AppThemeBinding {

    public final ConstraintLayout root;
    public final ImageView autoModeView;
    public final RadioButton darkRadio;
    public final RadioButton lightRadio;

    public AppThemeBinding(ConstraintLayout root, ImageView backView, RadioButton dark, RadioButton light, View firstLine, View secondLine) {
        this.root = root;
        this.autoModeView = backView;
        this.darkRadio = dark;
        this.lightRadio = light;
    }

    /**
     * Inflates the app theme layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 1) that builds this binding.
     */
    public static AppThemeBinding inflate(LayoutInflater inflater) {
        return (AppThemeBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 1).invoke();
    }
}
