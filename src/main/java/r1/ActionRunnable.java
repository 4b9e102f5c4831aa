package r1;

import field.areameasurement.gpsareameasurement.activities.SaveActivity;

/**
 * The app's task: kind 3, the legacy save screen's (SaveActivity) save
 * runnable, which its onDestroy takes off the handler; run, it refreshes the saved list.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final SaveActivity activity;

    public ActionRunnable(int kind, SaveActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
