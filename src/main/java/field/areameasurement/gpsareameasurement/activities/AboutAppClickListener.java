/*
 * Handles taps on the about screen, choosing by the type fixed at construction: type 0 logs a back
 * action and closes the activity, type 1 marks that the user acted and shows a rating dialog, and
 * any other type marks the action, opens the main screen and closes this one.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.feedback.dialog.RateDialog;

public final class AboutAppClickListener implements View.OnClickListener {
    public final int type;
    public final AboutAppActivity activity;

    public AboutAppClickListener(AboutAppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutAppActivity activity = this.activity;
        switch (type) {
            case 0: {
                int i = AboutAppActivity.DEFAULT_INT;
                activity.logBackAction();
                activity.finish();
                return;
            }

            case 1: {
                int i = AboutAppActivity.DEFAULT_INT;
                activity.actionTaken = true;
                RateDialog rateDialog = new RateDialog(activity);
                rateDialog.show();
                return;
            }
            default:
                int i = AboutAppActivity.DEFAULT_INT;
                activity.actionTaken = true;
                // Any type other than 0 or 1 lands here; the extras bundle is empty, and finish
                // runs after startActivity so this screen closes once the main screen is launched.
                Intent intent = new Intent(activity, (Class<?>) NewMainActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
        }
    }
}
