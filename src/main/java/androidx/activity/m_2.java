package androidx.activity;

import android.view.View;

import field.areameasurement.gpsareameasurement.activities.MainActivity;

/**
 * The app's task under this shrunk name (not androidx.activity's): kind 5, posted on the legacy
 * home's (MainActivity) toolbar, shows the premium icon only to a user who has not subscribed, as
 * the home screen NewMainActivity does with its own.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public m_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean subscribed = androidx.work.A_2.j(activity).getBoolean("SUBSCRIPTION_DONE", false);
        activity.imgPremium.setVisibility(subscribed ? View.GONE : View.VISIBLE);
    }
}
