/*
 * Acts as the callback handed to the ad code: it is built with the converter menu screen and a
 * fixed action code, and only a closed ad leads to navigation. onAdClosed starts the matching
 * converter screen from the stored activity, while the shown and failed callbacks start nothing.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;

import ads.InterstitialCallback;

/**
 * After the interstitial, this opens the converter chosen by action: 0 weight, 1 volume, 2 energy,
 * 3 temperature, 4 velocity, and any other value power.
 */
public final class ConverterNavigationListener implements InterstitialCallback {
    /**
     * Set once at construction and never changed, so each tap needs its own listener.
     */
    public final int action;
    public final UnitConverterActivity activity;

    public ConverterNavigationListener(UnitConverterActivity unitConverterActivity, int i) {
        this.action = i;
        this.activity = unitConverterActivity;
    }

    private final void weightAdShown() {
    }

    private final void weightAdFailed() {
    }

    private final void volumeAdShown() {
    }

    private final void volumeAdFailed() {
    }

    private final void energyAdShown() {
    }

    private final void energyAdFailed() {
    }

    private final void temperatureAdShown() {
    }

    private final void temperatureAdFailed() {
    }

    private final void velocityAdShown() {
    }

    private final void velocityAdFailed() {
    }

    private final void powerAdShown() {
    }

    private final void powerAdFailed() {
    }

    /**
     * The boolean argument is never read, so every close navigates the same way for a given
     * action.
     */
    @Override
    public final void onAdClosed(boolean z) {
        int i = this.action;
        UnitConverterActivity unitConverterActivity = this.activity;
        switch (i) {
            case 0:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, WeightConverterActivity.class));
                return;
            case 1:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, VolumeConverterActivity.class));
                return;
            case 2:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, EnergyConverterActivity.class));
                return;
            case 3:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, TemperatureConverterActivity.class));
                return;
            case 4:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, VelocityConverterActivity.class));
                return;
            // Any code outside 0 to 4 lands here; for example, 7 or -1 both open the power
            // converter.
            default:
                unitConverterActivity.startActivity(new Intent(unitConverterActivity, PowerConverterActivity.class));
                return;
        }
    }

    @Override
    public final void onAdShown() {
        int i = this.action;
    }

    /**
     * No screen is started on failure, so moving on depends on onAdClosed being called.
     */
    @Override
    public final void onAdFailed() {
        int i = this.action;
    }
}
