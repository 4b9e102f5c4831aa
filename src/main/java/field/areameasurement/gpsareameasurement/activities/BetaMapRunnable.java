/*
 * Runnable that hands its stored BetaMapActivity to BetaMapActivity.handleDelayedTask when run,
 * whatever action code it was given.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class BetaMapRunnable implements Runnable {
    public final int action;
    public final BetaMapActivity activity;

    public BetaMapRunnable(BetaMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the action value does not change what runs.
        switch (action) {
            case 0:
                BetaMapActivity.handleDelayedTask(activity);
                return;
            default:
                BetaMapActivity.handleDelayedTask(activity);
        }
    }
}
