/*
 * Drives follow-up actions on the settings screen, chosen by the action value. As an interstitial
 * callback, closing the ad opens the language screen (action 1), SpecifyAreaActivity through
 * colorPickerLauncher (action 2), or SpecifyDistanceActivity through areaColorLauncher (action 3).
 * onColorSelected saves the chosen color and reapplies it. The ad-shown and ad-failed callbacks do
 * nothing.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialCallback;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

public final class SettingNavigationListener implements InterstitialCallback {
    public final int action;
    public final SettingActivity activity;

    public SettingNavigationListener(int i, SettingActivity settingActivity) {
        this.action = i;
        this.activity = settingActivity;
    }

    public void onColorSelected(int i) {
        SettingActivity settingActivity = this.activity;
        // Action 0 saves under "selectedBubbleColor" and reapplies the bubble color; any other
        // action saves under "selectedColor" and reapplies the area color. The value is always
        // saved before the matching apply method runs.
        if (this.action != 0) {
            PreferenceUtils.saveInt(settingActivity.baseActivity, i, "selectedColor");
            int i2 = SettingActivity.initialValue;
            settingActivity.applyAreaColor();
        } else {
            PreferenceUtils.saveInt(settingActivity.baseActivity, i, "selectedBubbleColor");
            int i3 = SettingActivity.initialValue;
            settingActivity.applyBubbleColor();
        }
    }

    @Override
    public void onAdClosed(boolean z) {
        SettingActivity settingActivity = this.activity;
        int i = this.action;
        if (i == 1) {
            Intent intent = new Intent(settingActivity, LanguageActivity.class);
            Bundle bundle = new Bundle();
            // The language screen gets a "from" extra set to NATIVE_LANGUAGE.
            bundle.putString("from", "NATIVE_LANGUAGE");
            intent.putExtras(bundle);
            settingActivity.startActivity(intent);
        } else if (i == 2) {
            Intent intent2 = new Intent(settingActivity, SpecifyAreaActivity.class);
            // Starting through an activity-result launcher sends the child's result to the
            // callback registered with that launcher.
            settingActivity.colorPickerLauncher.launch(intent2);
        } else if (i == 3) {
            Intent intent3 = new Intent(settingActivity, SpecifyDistanceActivity.class);
            settingActivity.areaColorLauncher.launch(intent3);
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
    }
}
