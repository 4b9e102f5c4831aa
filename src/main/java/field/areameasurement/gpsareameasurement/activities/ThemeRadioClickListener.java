/*
 * Handles clicks on the two theme radio buttons. Each click sets the first button to the opposite
 * of the second's checked state. It then asks the activity to apply theme mode 1 for action 0, or
 * mode 2 for any other action.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;
import android.widget.RadioButton;

public final class ThemeRadioClickListener implements View.OnClickListener {
    public final int action;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final AppThemeActivity activity;

    public ThemeRadioClickListener(RadioButton radioButton, RadioButton radioButton2, AppThemeActivity appThemeActivity, int i) {
        this.action = i;
        this.firstButton = radioButton;
        this.secondButton = radioButton2;
        this.activity = appThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RadioButton radioButton = this.firstButton;
        AppThemeActivity appThemeActivity = this.activity;
        RadioButton radioButton2 = this.secondButton;
        switch (i) {
            case 0:
                int i2 = AppThemeActivity.DEFAULT_VALUE;
                // true ^ b equals !b. If the second button is checked, the first becomes
                // unchecked; if the second is unchecked, the first becomes checked.
                radioButton.setChecked(true ^ radioButton2.isChecked());
                appThemeActivity.applyThemeMode(1);
                return;
            default:
                int i3 = AppThemeActivity.DEFAULT_VALUE;
                radioButton.setChecked(true ^ radioButton2.isChecked());
                // Any action other than 0 selects mode 2; the first button is updated the same way
                // as above.
                appThemeActivity.applyThemeMode(2);
                return;
        }
    }

}
