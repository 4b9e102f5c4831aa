/*
 * Click handler shared by many BetaMapActivity controls, where the action code given at
 * construction picks the behavior. The codes cover saving after an ad when points exist, toggling
 * the options panel, sharing the measured text, forwarding to the measure-bar and menu buttons,
 * previewing one of three attached images, requesting gallery access and resetting the map. Any
 * code not listed dismisses the ad prompt and runs action 2. Every branch reads or changes state
 * on the stored activity.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.MeasureBarBinding;
import checks.PermissionCheck;
import permissions.PermissionHelper;

import java.util.ArrayList;

public final class MapClickListener implements View.OnClickListener {
    public final int action;
    public final BetaMapActivity activity;

    public MapClickListener(BetaMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final BetaMapActivity activity = this.activity;
        switch (action) {
            case 0:
                ArrayList arrayList = activity.markerPoints;
                ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.GONE);
                // A null or empty point list shows a short message instead of starting the save
                // flow; the options panel is hidden in both cases.
                if (arrayList == null || arrayList.size() == 0) {
                    Toast.makeText(activity.activityContext, activity.activityContext.getResources().getString(2131952302), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // With points present, the ad helper is shown and given a MapActionHandler2
                    // for this activity with action 0.
                    activity.adHelper.show(activity, true, new MapActionHandler2(activity, 0));
                    return;
                }
            case 1:
                if (activity.optionsVisible) {
                    ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.VISIBLE);
                }
                // The flag is flipped after the view change, so it always matches the visibility
                // just applied.
                boolean visible = !activity.optionsVisible;
                activity.optionsVisible = visible;
                return;

            case 2:
                // The three mode checks are independent, so if more than one mode flag is true,
                // each matching text is shared in turn.
                if (activity.isAreaMode) {
                    activity.shareText(activity.activityContext, ((MeasureBarBinding) activity.binding.measureBar).areaText.getText().toString());
                    ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.GONE);
                }
                if (activity.isDistanceMode) {
                    activity.shareText(activity.activityContext, ((MeasureBarBinding) activity.binding.measureBar).distanceText.getText().toString());
                    ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.GONE);
                }
                if (activity.isPoiMode) {
                    activity.shareText(activity.activityContext, ((MeasureBarBinding) activity.binding.measureBar).poiText.getText().toString());
                    ((ConstraintLayout) activity.binding.optionsLayout).setVisibility(View.GONE);
                }
                return;

            case 3:
                ((MeasureBarBinding) activity.binding.measureBar).areaModeButton.performClick();
                return;

            case 4:
                ((MeasureBarBinding) activity.binding.measureBar).distanceModeButton.performClick();
                return;

            case 5:
                activity.menuButton.performClick();
                return;

            case 6:
                ((MeasureBarBinding) activity.binding.measureBar).poiModeButton.performClick();
                return;

            case 7:
                // Codes 7 to 9 open the same preview dialog, filled with the URI and description
                // of slot one, two or three.
                activity.imagePreviewDialog.show();
                activity.previewImageView.setImageURI(activity.firstImageUri);
                activity.previewDescriptionText.setText(activity.firstImageDescription);
                return;

            case 8:
                activity.imagePreviewDialog.show();
                activity.previewImageView.setImageURI(activity.secondImageUri);
                activity.previewDescriptionText.setText(activity.secondImageDescription);
                return;

            case 9:
                activity.imagePreviewDialog.show();
                activity.previewImageView.setImageURI(activity.thirdImageUri);
                activity.previewDescriptionText.setText(activity.thirdImageDescription);
                return;

            case 10:
                // On API 33 and above the media-images permission is checked, on older versions
                // external-storage read access; a result of 0 means granted and opens the gallery,
                // otherwise the permission is requested with code 345.
                if (Build.VERSION.SDK_INT >= 33) {
                    int currentAction = BetaMapActivity.pendingAction;
                    if (PermissionCheck.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        activity.openGallery();
                        return;
                    }
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 345);
                    return;
                }
                if (PermissionCheck.checkSelfPermission(activity.activityContext, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.openGallery();
                    return;
                } else {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 345);
                    return;
                }

            case 11:
                activity.detailsPanel.setVisibility(View.GONE);
                activity.imagesContainer.setVisibility(View.GONE);
                // Both panels are hidden before resetAll receives the clicked view.
                activity.resetAll(v);
                return;

            default:
                activity.adPromptDialog.dismiss();
                BetaMapActivity.pendingAction = 2;
                activity.performAction(2);
                return;
        }
    }
}
