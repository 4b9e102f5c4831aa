/*
 * Looks up one of the custom settings screen's switches. Action 0 returns shake_switch and any
 * other action returns switch_travel_mode. The lookup runs on each invoke, so it returns null if
 * called before the content view is set.
 */
package field.areameasurement.gpsareameasurement.activities;

import androidx.appcompat.widget.SwitchCompat;

import field.areameasurement.gpsareameasurement.R;
import kotlin.jvm.functions.Function0;

public final class SwitchViewProvider implements Function0 {
    public final int action;
    public final CustomSettingsActivity activity;

    public SwitchViewProvider(CustomSettingsActivity customSettingsActivity, int i) {
        this.action = i;
        this.activity = customSettingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        CustomSettingsActivity customSettingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CustomSettingsActivity.defaultValue;
                // The cast to SwitchCompat throws if the view with this id is of another type.
                return (SwitchCompat) customSettingsActivity.findViewById(R.id.shake_switch);
            default:
                int i3 = CustomSettingsActivity.defaultValue;
                return (SwitchCompat) customSettingsActivity.findViewById(R.id.switch_travel_mode);
        }
    }
}
