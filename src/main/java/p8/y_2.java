package p8;

import android.content.Intent;
import android.view.View;

import field.areameasurement.gpsareameasurement.activities.MainActivity;
import field.areameasurement.gpsareameasurement.activities.MoreToolsActivity;

/**
 * The app's click listener under this shrunk name: kind 2, the legacy home's (MainActivity) "more"
 * tile, opens the tools (MoreToolsActivity), through the home interstitial when one is loaded.
 */
public final class y_2 implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public y_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openThroughInterstitial(new Intent(activity, MoreToolsActivity.class));
    }
}
