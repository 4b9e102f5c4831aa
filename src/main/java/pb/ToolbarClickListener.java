package pb;

import android.view.View;

import field.areameasurement.gpsareameasurement.activities.SaveActivity;

/** The legacy save screen's (SaveActivity) toolbar navigation, kind 1: it closes the screen. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SaveActivity activity;
    public final int kind;

    public ToolbarClickListener(SaveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
