/*
 * Exposes the unit converter menu's views: a back image, one card per converter for click
 * handling, and premium icons for area and distance. Each field is final and assigned once in the
 * constructor, which branch 23 of ViewBindingFactory supplies with the built views.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the unit converter layout (UnitConverterActivity): one card per converter.
 */
public final class UnitConverterBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * Only area and distance have a premium icon field, so these two are the only converters whose
     * premium mark this binding can reach.
     */
    public final ImageView areaPremiumIcon;
    public final ImageView distancePremiumIcon;
    public final ConstraintLayout areaCard;
    public final ConstraintLayout distanceCard;
    public final ConstraintLayout pressureCard;
    public final ConstraintLayout speedCard;
    public final ConstraintLayout temperatureCard;
    public final ConstraintLayout timeCard;
    public final ConstraintLayout volumeCard;
    public final ConstraintLayout weightCard;

    /**
     * adFrame, the third argument, sits between back and the premium icons and is not assigned to
     * any field; the eight card arguments follow in the same order as the card fields.
     */
    public UnitConverterBinding(ConstraintLayout root, ImageView backView, FrameLayout adFrame, ImageView areaPremium, ImageView distancePremium, ConstraintLayout area, ConstraintLayout distance, ConstraintLayout pressure, ConstraintLayout speed, ConstraintLayout temperature, ConstraintLayout time, ConstraintLayout volume, ConstraintLayout weight) {
        this.root = root;
        this.backButton = backView;
        this.areaPremiumIcon = areaPremium;
        this.distancePremiumIcon = distancePremium;
        this.areaCard = area;
        this.distanceCard = distance;
        this.pressureCard = pressure;
        this.speedCard = speed;
        this.temperatureCard = temperature;
        this.timeCard = time;
        this.volumeCard = volume;
        this.weightCard = weight;
    }

    /**
     * Inflates the unit converter layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 23) that builds this binding.
     */
    public static UnitConverterBinding inflate(LayoutInflater inflater) {
        // The inflater's context must be an ActivityContextWrapper, and branch 23 must return a
        // UnitConverterBinding; otherwise a cast throws ClassCastException.
        return (UnitConverterBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 23).invoke();
    }
}
