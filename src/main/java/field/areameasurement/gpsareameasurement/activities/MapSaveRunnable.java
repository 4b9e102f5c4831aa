/*
 * Runnable with two jobs chosen by its action code. Action 0 saves the measurement shown in a
 * BetaMapActivity: it puts the last picked image into the first empty one of three image slots,
 * builds a MeasureWrapModel from the slots, the visible measure-bar result and the draw mode,
 * stores it as JSON under its id, and replaces the matching entry in the "AREA_MEASURE" list in
 * preferences. The picked image arrives through the static RewardedPrefs.labelValue, which is
 * cleared once it fills a slot. Any other action updates views of a PrivacyPolicyActivity.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import binding.MeasureBarBinding;
import measure.MeasureItem;
import json.JsonSerializer;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs;

import java.util.ArrayList;
import field.areameasurement.gpsareameasurement.R;

public final class MapSaveRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MapSaveRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Action 0 expects the target to be a MapActionHandler2 and works on that
                // handler's activity; a target of another type makes this cast throw.
                MapActionHandler2 mapActionHandler2 = (MapActionHandler2) target;
                BetaMapActivity mapActivity = mapActionHandler2.activity;
                Uri.parse(RewardedPrefs.labelValue);
                // Put the picked image into the first free of the three slots
                if (mapActivity.firstImageUri == null) {
                    Log.e("onResumeTAG ", "CustomThemeFragment " + mapActivity.firstImageView);
                    mapActivity.imagesContainer.setVisibility(View.VISIBLE);
                    mapActivity.firstImageUri = Uri.parse(RewardedPrefs.labelValue);
                    mapActivity.firstImageDescription = "";
                    mapActivity.firstImageView.setVisibility(View.VISIBLE);
                    mapActivity.secondImageView.setVisibility(View.GONE);
                    mapActivity.thirdImageView.setVisibility(View.GONE);
                    mapActivity.firstImageView.setImageURI(mapActivity.firstImageUri);
                    // The picked value is cleared after filling a slot, so a later run will not
                    // add the same image again; when all three slots are already full, no branch
                    // runs and the value is left in place.
                    RewardedPrefs.labelValue = null;
                    mapActivity.addImageButton.setVisibility(View.VISIBLE);
                } else if (mapActivity.secondImageUri == null) {
                    Log.e("onResumeTAG ", "CustomThemeFragment " + mapActivity.secondImageView);
                    mapActivity.imagesContainer.setVisibility(View.VISIBLE);
                    mapActivity.secondImageUri = Uri.parse(RewardedPrefs.labelValue);
                    mapActivity.secondImageDescription = "";
                    mapActivity.secondImageView.setVisibility(View.VISIBLE);
                    mapActivity.thirdImageView.setVisibility(View.GONE);
                    mapActivity.secondImageView.setImageURI(mapActivity.secondImageUri);
                    mapActivity.addImageButton.setVisibility(View.VISIBLE);
                    RewardedPrefs.labelValue = null;
                } else if (mapActivity.thirdImageUri == null) {
                    Log.e("onResumeTAG ", "CustomThemeFragment " + mapActivity.thirdImageView);
                    mapActivity.imagesContainer.setVisibility(View.VISIBLE);
                    mapActivity.thirdImageUri = Uri.parse(RewardedPrefs.labelValue);
                    mapActivity.thirdImageDescription = "";
                    mapActivity.thirdImageView.setVisibility(View.VISIBLE);
                    mapActivity.thirdImageView.setImageURI(mapActivity.thirdImageUri);
                    // Filling the third slot hides the add button because no slot is left; after
                    // the first or second slot it stays visible.
                    mapActivity.addImageButton.setVisibility(View.GONE);
                    RewardedPrefs.labelValue = null;
                }
                MeasureWrapModel measureWrapModel = new MeasureWrapModel();
                // Each filled slot's URI text and its description are copied into the model; empty
                // slots leave the matching image fields of the model unset.
                if (String.valueOf(mapActivity.firstImageUri).length() > 0 && mapActivity.firstImageUri != null) {
                    measureWrapModel.setImage1(String.valueOf(mapActivity.firstImageUri));
                    measureWrapModel.setImgDiscription1("" + mapActivity.firstImageDescription);
                }
                if (String.valueOf(mapActivity.secondImageUri).length() > 1 && mapActivity.secondImageUri != null) {
                    measureWrapModel.setImage2(String.valueOf(mapActivity.secondImageUri));
                    measureWrapModel.setImgDiscription2("" + mapActivity.secondImageDescription);
                }
                if (String.valueOf(mapActivity.thirdImageUri).length() > 2 && mapActivity.thirdImageUri != null) {
                    measureWrapModel.setImage3(String.valueOf(mapActivity.thirdImageUri));
                    measureWrapModel.setImgDiscription3("" + mapActivity.thirdImageDescription);
                }
                // The visible layout of the measure bar decides the saved type, checked area
                // first, then distance, then point of interest, whose value is latitude and
                // longitude joined by a slash, for example "12.3/45.6". If none is visible, the
                // type, label and value keep whatever the activity held before.
                if (((MeasureBarBinding) mapActivity.binding.measureBar).areaLayout.getVisibility() == View.VISIBLE) {
                    mapActivity.measureType = "area";
                    mapActivity.measuredLabel = mapActivity.getResources().getString(R.string.area) + ":";
                    mapActivity.measuredValue = ((MeasureBarBinding) mapActivity.binding.measureBar).areaText.getText().toString();
                } else if (((MeasureBarBinding) mapActivity.binding.measureBar).distanceLayout.getVisibility() == View.VISIBLE) {
                    mapActivity.measureType = "distance";
                    mapActivity.measuredLabel = mapActivity.getResources().getString(R.string.distance) + ":";
                    mapActivity.measuredValue = ((MeasureBarBinding) mapActivity.binding.measureBar).distanceText.getText().toString();
                } else if (((MeasureBarBinding) mapActivity.binding.measureBar).poiLayout.getVisibility() == View.VISIBLE) {
                    mapActivity.measureType = "poi";
                    mapActivity.measuredLabel = mapActivity.getResources().getString(R.string.poi) + ":";
                    mapActivity.measuredValue = mapActivity.latitudeText.getText().toString() + "/" + mapActivity.longitudeText.getText().toString();
                }
                measureWrapModel.setId(mapActivity.measureId);
                measureWrapModel.setName(mapActivity.measureName);
                measureWrapModel.setDiscription(mapActivity.measureDescription);
                measureWrapModel.setWrapperArrayList(mapActivity.markerPoints);
                measureWrapModel.setGroupColor(mapActivity.groupColor);
                // Label and value are joined without a space; if the area string reads "Area" and
                // the shown text is "1.5 ha", the stored info is "Area:1.5 ha".
                measureWrapModel.setMeasuredInfo(mapActivity.measuredLabel + mapActivity.measuredValue);
                // Only the first true flag sets the draw method: pencil wins over drawMethod,
                // which wins over poi; with none set, no draw method is assigned.
                if (mapActivity.isPencilMode) {
                    measureWrapModel.setDrawMethod("pencil");
                } else if (mapActivity.isDrawMethod) {
                    measureWrapModel.setDrawMethod("drawMethod");
                } else if (mapActivity.isPoiMode) {
                    measureWrapModel.setDrawMethod("poi");
                }
                // The single measurement is stored as JSON under its own id as the key, so id 7 is
                // written under "7".
                PreferenceUtils.putString(mapActivity.activityContext, String.valueOf(mapActivity.measureId), new JsonSerializer().toJson(measureWrapModel));
                ArrayList arrayList = new ArrayList<>();
                String all_wrap_data = PreferenceUtils.getString(mapActivity.activityContext, "arrayMarker");
                if (!TextUtils.isEmpty(all_wrap_data)) {
                    // savedMarkers is refreshed from the "arrayMarker" preference whenever that
                    // text is non-empty; this list is not written back here.
                    mapActivity.savedMarkers = (ArrayList) new JsonSerializer().fromJson(all_wrap_data, new MarkerPointListType().getType());
                }
                String all_measure = PreferenceUtils.getString(mapActivity.activityContext, "AREA_MEASURE");
                if (!TextUtils.isEmpty(all_measure)) {
                    // Older saves may hold a different list type; fall back to it when parsing fails
                    try {
                        arrayList = (ArrayList) new JsonSerializer().fromJson(all_measure, new MeasureWrapListTypeToken().getType());
                    } catch (Throwable error) {
                        arrayList = (ArrayList) new JsonSerializer().fromJson(all_measure, new MeasureListTypeToken().getType());
                    }
                }
                // The loop keeps the last position whose id equals measureId, and that entry is
                // then replaced by the new model, so the stored list keeps its size and order.
                int index = -1;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (((MeasureItem) arrayList.get(i)).getId() == mapActivity.measureId) {
                        index = i;
                    }
                }
                arrayList.set(index, measureWrapModel);
                new JsonSerializer().toJson(arrayList);
                // The updated list is written back under "AREA_MEASURE", replacing the whole
                // stored list.
                PreferenceUtils.putString(mapActivity.activityContext, "AREA_MEASURE", new JsonSerializer().toJson(arrayList));
                // The save dialog closes only after both writes, so it stays open if any step
                // above throws.
                mapActivity.saveDialog.dismiss();
                return;

            default:
                // Any other action treats the target as a PrivacyPolicyActivity, hiding its
                // animation view and showing its skip button.
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.target;
                activity.lottieView.setVisibility(View.GONE);
                activity.skipButton.setVisibility(View.VISIBLE);
        }
    }
}
