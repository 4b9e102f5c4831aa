package p8;

import android.content.Intent;
import android.view.View;

import field.areameasurement.gpsareameasurement.activities.MainActivity;
import field.areameasurement.gpsareameasurement.activities.MoreToolsActivity;

/**
 * The app's click listener: kind 2, the legacy home's (MainActivity) "more"
 * tile, opens the tools (MoreToolsActivity), through the home interstitial when one is loaded.
 */
public final class MoreToolsTileClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MoreToolsTileClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openThroughInterstitial(new Intent(activity, MoreToolsActivity.class));
    }
}
