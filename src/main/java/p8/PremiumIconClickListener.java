package p8;

import android.content.Intent;
import android.view.View;

import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity;
import field.areameasurement.gpsareameasurement.activities.MainActivity;

/**
 * The app's click listener: kind 3, the legacy home's (MainActivity) premium
 * icon, opens the plans as the drawer's premium item does.
 */
public final class PremiumIconClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public PremiumIconClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, InAppPurchaseActivity.class).putExtra("main", "main"));
    }
}
