/*
 * Gathers the settings screen's views so its code can attach a click handler to each option row
 * and show the current values beside them: area and distance units, language, theme, and the area
 * and bubble colors. The ViewBindingFactory branch 17 builds the views and this binding, and
 * inflate only casts what that branch returns.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the settings layout (SettingActivity): one row per option, the values
 * shown beside them, and the header.
 */
public final class SettingBinding {

    public final ConstraintLayout root;
    /**
     * Same object as root, kept under a second name for code that reads it as rootLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView backOption;
    public final AppCompatImageView animationView;
    public final TextView titleText;
    public final TextView versionText;
    public final ConstraintLayout aboutOption;
    public final ConstraintLayout areaColorOption;
    /**
     * Image that shows the current area color, separate from areaColorOption, the row that is
     * tapped.
     */
    public final ImageView areaColorView;
    public final ConstraintLayout areaUnitOption;
    /**
     * Text beside areaUnitOption that displays the chosen area unit.
     */
    public final TextView areaUnitText;
    public final ConstraintLayout backupOption;
    public final ConstraintLayout bubbleColorOption;
    /**
     * Image that shows the current bubble color, paired with the bubbleColorOption row.
     */
    public final ImageView bubbleColorView;
    public final ConstraintLayout colorPickerOption;
    public final ConstraintLayout customSetting;
    public final ConstraintLayout distanceUnitOption;
    /**
     * Text beside distanceUnitOption that displays the chosen distance unit.
     */
    public final TextView distanceUnitText;
    public final ConstraintLayout feedbackOption;
    public final ConstraintLayout languageOption;
    /**
     * Text beside languageOption that displays the current language.
     */
    public final TextView languageText;
    public final ConstraintLayout moreAppsOption;
    public final ConstraintLayout privacyOption;
    public final ConstraintLayout rateOption;
    public final ConstraintLayout shareAppOption;
    public final ConstraintLayout shareOption;
    public final ConstraintLayout themeOption;
    /**
     * Text beside themeOption that displays the current theme.
     */
    public final TextView themeText;

    /**
     * The argument order mixes rows, value texts and images, so match arguments by name, not
     * position; for example, the seventh argument is the area unit text, the eighth is the back
     * image, and the two color images come last.
     */
    public SettingBinding(ConstraintLayout root, ConstraintLayout about, AppCompatImageView animation, ConstraintLayout areaColor, ConstraintLayout areaUnit, ConstraintLayout backup, TextView areaUnitValue, ImageView backView, ConstraintLayout bubbleColor, ConstraintLayout colorPicker, TextView distanceUnitValue, ConstraintLayout custom, ConstraintLayout distanceUnit, FrameLayout adFrame, ConstraintLayout feedback, ConstraintLayout language, ConstraintLayout moreApps, TextView languageValue, ConstraintLayout privacy, ConstraintLayout rate, ConstraintLayout shareApp, ConstraintLayout share, ConstraintLayout theme, TextView themeValue, TextView title, TextView version, ImageView areaColorValue, ImageView bubbleColorValue) {
        this.root = root;
        this.rootLayout = root;
        this.backOption = backView;
        this.animationView = animation;
        this.titleText = title;
        this.versionText = version;
        this.aboutOption = about;
        this.areaColorOption = areaColor;
        this.areaColorView = areaColorValue;
        this.areaUnitOption = areaUnit;
        this.areaUnitText = areaUnitValue;
        this.backupOption = backup;
        this.bubbleColorOption = bubbleColor;
        this.bubbleColorView = bubbleColorValue;
        this.colorPickerOption = colorPicker;
        this.customSetting = custom;
        this.distanceUnitOption = distanceUnit;
        this.distanceUnitText = distanceUnitValue;
        this.feedbackOption = feedback;
        this.languageOption = language;
        this.languageText = languageValue;
        this.moreAppsOption = moreApps;
        this.privacyOption = privacy;
        this.rateOption = rate;
        this.shareAppOption = shareApp;
        this.shareOption = share;
        this.themeOption = theme;
        this.themeText = themeValue;
    }

    /**
     * Inflates the settings layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 17) that builds this binding.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        // The inflater's context must be an ActivityContextWrapper, and branch 17 must return a
        // SettingBinding; otherwise one of the two casts throws ClassCastException.
        return (SettingBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 17).invoke();
    }
}
