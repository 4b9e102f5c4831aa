package common;

import android.view.View;

import field.areameasurement.gpsareameasurement.activities.Weight_converter_activity;

/**
 * Click listener of the legacy weight converter's toolbar arrow (kind 7): it leaves the screen
 * through its back handling.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Weight_converter_activity activity;
    public final int kind;

    public ActivityClickListener(Weight_converter_activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
