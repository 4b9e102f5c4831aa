package i8;

import android.content.Intent;
import android.view.View;

import field.areameasurement.gpsareameasurement.activities.BetaMapActivity;
import field.areameasurement.gpsareameasurement.activities.MainActivity;

/**
 * The app's click listener: kind 3, the legacy home's (MainActivity) area
 * measurement tile, opens the map, through the home interstitial when one is loaded.
 */
public final class AreaTileClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public AreaTileClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.openThroughInterstitial(new Intent(activity, BetaMapActivity.class));
    }
}
