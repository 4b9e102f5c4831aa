/*
 * A splash timer with two roles chosen by type. Type 1 runs for 15 seconds and every other type
 * for 16, ticking each second with no work done on a tick. When type 0 finishes, it marks the ad
 * as loaded and starts the consent check, but only if no delay is scheduled yet and the splash
 * isn't paused. Any other type marks consent as checked and moves to the next screen.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.os.CountDownTimer;

public final class SplashCountDownTimer extends CountDownTimer {
    public final int type;
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity splashActivity, int i) {
        // For example, type 1 gives 15000 ms, while type 0 gives 16000 ms and then takes the case
        // 0 path in onFinish.
        super(i == 1 ? 15000L : 16000L, 1000L);
        this.type = i;
        this.activity = splashActivity;
    }

    private final void onLoadTimerTick(long j) {
    }

    private final void onNextScreenTimerTick(long j) {
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        switch (this.type) {
            case 0:
                // adLoaded is set even when the consent check is skipped because of the guard
                // below.
                splashActivity.adLoaded = true;
                if (!splashActivity.delayScheduled && !splashActivity.paused) {
                    // The flag is set before loadConsentStatus, so a later finish cannot start the
                    // check a second time.
                    splashActivity.delayScheduled = true;
                    splashActivity.loadConsentStatus();
                    break;
                }
                break;
            default:
                splashActivity.consentChecked = true;
                splashActivity.moveToNextScreen();
                break;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.type;
    }
}
