/*
 * Calls SelectMapToolTypeActivity.startIntentOnAdDismiss with its activity when run. Both switch
 * branches make the same call, so the type value does not change what runs.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class SelectMapToolRunnable implements Runnable {
	public final int type;
	public final SelectMapToolTypeActivity activity;

	public SelectMapToolRunnable(SelectMapToolTypeActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				SelectMapToolTypeActivity.startIntentOnAdDismiss(activity);
				return;

			default:
				SelectMapToolTypeActivity.startIntentOnAdDismiss(activity);
				return;
		}
	}
}
