/*
 * Receives the freshly built watch-ad dialog and stores it, along with its watch-ad button, on the
 * map activity. It then gives the cancel icon a MapDialogClickListener with action 0 and the
 * button one with action 1. It returns null in place of a result.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import field.areameasurement.gpsareameasurement.R;
import kotlin.jvm.functions.Function1;

public final class MapDialogInitializer implements Function1 {
    public final BetaMapActivity activity;

    public MapDialogInitializer(BetaMapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        BetaMapActivity mapActivity = this.activity;
        // Stored before the listeners are attached, because MapDialogClickListener dismisses
        // through activity.watchAdDialog rather than through this argument.
        mapActivity.watchAdDialog = dialog;
        mapActivity.watchAdButton = (TextView) dialog.findViewById(R.id.watch_ad);
        ((ImageView) mapActivity.watchAdDialog.findViewById(R.id.cancel_watch_ad_dialog_iv)).setOnClickListener(new MapDialogClickListener(this, 0));
        mapActivity.watchAdButton.setOnClickListener(new MapDialogClickListener(this, 1));
        return null;
    }
}
