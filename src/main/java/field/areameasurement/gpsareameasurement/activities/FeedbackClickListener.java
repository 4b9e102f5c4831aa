/*
 * Click listener shared by several feedback controls, where the 'action' given at construction
 * decides the effect. Actions 0 to 4 pass a rating of action plus one, from 1 to 5, to the
 * activity's updateRatingUi. Any other action finishes the activity.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activityCopy = activity;
        // Example: a listener built with action 2 calls updateRatingUi(3), while one built with
        // action 5 or -1 falls to the default branch and closes the screen.
        switch (action) {
            case 0:
                int DEFAULT_LEVEL = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.updateRatingUi(1);
                break;
            case 1:
                int defaultVal1 = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.updateRatingUi(2);
                break;
            case 2:
                int defaultVal2 = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.updateRatingUi(3);
                break;
            case 3:
                int defaultVal3 = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.updateRatingUi(4);
                break;
            case 4:
                int defaultVal4 = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.updateRatingUi(5);
                break;
            default:
                int defaultVal5 = FeedbackActivity.DEFAULT_LEVEL;
                activityCopy.finish();
                break;
        }
    }
}
