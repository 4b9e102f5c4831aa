/*
 * Runs one of the map screen's click actions, chosen by the kind number, working only through the
 * owning BetaMapActivity's fields, views, dialogs and preferences. Kinds 0 and 1 build a
 * MeasureWrapModel from the images, the visible measurement panel, the draw mode and the map type.
 * They store it under its id and inside the AREA_MEASURE list, then finish the activity; kind 0
 * also opens SaveActivityNew in edit mode. Kind 2 loads that list and asks for delete
 * confirmation. Other kinds reset the drawing and close a dialog, change the shared map type,
 * re-apply a draw mode, or forward to other buttons.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.GoogleMap;

import databinding.MapLayoutBinding;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

import measure.MeasureItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class MapActivityClickListener implements View.OnClickListener {
    // Selects which of the map screen's click actions this listener runs
    public final int kind;
    /**
     * The activity acted on. This listener holds no state besides the kind, so every read and
     * write goes to this activity, its preferences context, or the static BetaMapActivity.mapType.
     */
    public final BetaMapActivity activity;

    /**
     * The kind picks the action in onClick: values 0 to 28 have their own branches, and every
     * other value takes the default branch.
     */
    public MapActivityClickListener(BetaMapActivity mapActivity, int i) {
        this.kind = i;
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        BetaMapActivity mapActivity = this.activity;
        switch (this.kind) {
            // Kind 0 re-saves a measurement that is being edited, then hands over to
            // SaveActivityNew with the edit flag set to true.
            case 0:
                int mapTypeCase0 = BetaMapActivity.mapType;
                mapActivity.getClass();
                // The progress dialog is built on the activity itself, and a failure to show it is
                // only printed, so the save still goes ahead.
                ProgressDialog progressDialog = new ProgressDialog(mapActivity);
                progressDialog.setMessage(mapActivity.getResources().getString(R.string.saving_measurements));
                progressDialog.setCancelable(false);
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is handed to a runnable posted on the main looper to run 1000 ms
                // later; the code below does not wait for it.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(progressDialog, 1), 1000L);
                MeasureWrapModel measureWrapModel = new MeasureWrapModel();
                // String.valueOf turns a null Uri into the text "null", which is four characters
                // long and so passes the length test. The null check is therefore what leaves
                // image 1 and its description unset.
                String uriText = String.valueOf(mapActivity.imageUri1);
                if (uriText.length() > 0 && mapActivity.imageUri1 != null) {
                    measureWrapModel.setImage1(String.valueOf(mapActivity.imageUri1));
                    Log.d("images", "Path: " + mapActivity.imageUri1);
                    // Prefixing with an empty string stores the text "null" rather than null when
                    // imageText1 is null.
                    measureWrapModel.setImgDiscription1("" + mapActivity.imageText1);
                }
                // The same holds here and for image 3: "null" is longer than the thresholds of 1
                // and 2, so the null check alone decides.
                if (String.valueOf(mapActivity.imageUri2).length() > 1 && mapActivity.imageUri2 != null) {
                    measureWrapModel.setImage2(String.valueOf(mapActivity.imageUri2));
                    Log.d("images", "Path: " + mapActivity.imageUri2);
                    measureWrapModel.setImgDiscription2("" + mapActivity.imageText2);
                }
                if (String.valueOf(mapActivity.imageUri3).length() > 2 && mapActivity.imageUri3 != null) {
                    measureWrapModel.setImage3(String.valueOf(mapActivity.imageUri3));
                    Log.d("images", "Path: " + mapActivity.imageUri3);
                    measureWrapModel.setImgDiscription3("" + mapActivity.imageText3);
                }
                // Visibility 0 is View.VISIBLE. The panels are tested in the order area, distance,
                // poi, and the first visible one sets the filter flag, the unit label with a
                // trailing colon, and the measured text. If no panel is visible, the three fields
                // keep whatever they held before.
                if (((MapLayoutBinding) mapActivity.binding.mapContent).areaLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "area";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.area) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).areaValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).distanceLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "distance";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.distance) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).distanceValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).poiLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "poi";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.elevation) + ":";
                    // For poi, the measurement joins the two poi values with a slash; for example,
                    // first 120 and second 35 give 120/35.
                    mapActivity.measurement = mapActivity.poiFirstValue.getText().toString() + "/" + mapActivity.poiSecondValue.getText().toString();
                }
                if (((MapLayoutBinding) mapActivity.binding.mapContent).areaLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "area";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.area) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).areaValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).distanceLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "distance";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.distance) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).distanceValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).poiLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "poi";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.elevation) + ":";
                    mapActivity.measurement = mapActivity.poiFirstValue.getText().toString() + "/" + mapActivity.poiSecondValue.getText().toString();
                }
                // The model's id, name, description, points and colour come straight from the
                // activity's fields. measureId is also the key used for storage and for the list
                // lookup below.
                measureWrapModel.setId(mapActivity.measureId);
                measureWrapModel.setName(mapActivity.measureName);
                measureWrapModel.setDiscription(mapActivity.measureDescription);
                measureWrapModel.setWrapperArrayList(mapActivity.wrapperList);
                measureWrapModel.setGroupColor(mapActivity.groupColor);
                // The stored info is the unit followed by the measurement: if the area label
                // resolves to Area and the area text is 2.5 ha, the info is Area:2.5 ha.
                measureWrapModel.setMeasuredInfo(mapActivity.measuredUnit + mapActivity.measurement);
                measureWrapModel.setFilterFlag(mapActivity.filterFlag);
                // mapType is static, so the model records whichever map type was last set on any
                // BetaMapActivity instance.
                measureWrapModel.setMapType(BetaMapActivity.mapType);
                // Kind 0 keeps the measurement's existing time from measureTime, whereas kind 1
                // stamps the current time.
                measureWrapModel.setTime(mapActivity.measureTime);
                // Pencil takes priority over marker, and marker over poi. If no mode flag is set,
                // setDrawMethod is not called on the model.
                if (mapActivity.isPencilMode) {
                    measureWrapModel.setDrawMethod("pencil");
                    Log.d("methodasa", "draw: pencil");
                } else if (mapActivity.isMarkerMode) {
                    measureWrapModel.setDrawMethod("marker");
                    Log.d("methodasa", "draw: marker");
                } else if (mapActivity.isPoiMode) {
                    Log.d("methodasa", "draw: poi");
                    measureWrapModel.setDrawMethod("poi");
                }
                // The model is stored on its own under the decimal text of its id, so id 42 is
                // stored under key 42. This is in addition to its entry in the AREA_MEASURE list
                // below.
                PreferenceUtils.putString(mapActivity.context, String.valueOf(mapActivity.measureId), new com.google.gson.Gson().toJson(measureWrapModel));
                ArrayList measureList = new ArrayList();
                // A non-empty arrayMarker entry replaces the activity's marker list with its
                // parsed content. A missing or empty entry leaves markerList as it was, because
                // TextUtils.isEmpty treats null as empty.
                String markersJson = PreferenceUtils.getString(mapActivity.context, "arrayMarker");
                if (!TextUtils.isEmpty(markersJson)) {
                    mapActivity.markerList = (ArrayList) new com.google.gson.Gson().fromJson(markersJson, new MarkerPointListTypeToken().getType());
                }
                // The list is first parsed as MeasureWrapModel entries, and any Throwable from
                // that attempt triggers a second parse as MeasureModel entries. A failure in the
                // second parse propagates out of onClick. An empty entry leaves the new empty list
                // in place.
                String measuresJson = PreferenceUtils.getString(mapActivity.context, "AREA_MEASURE");
                if (!TextUtils.isEmpty(measuresJson)) {
                    try {
                        measureList = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson, new MeasureWrapListTypeToken3().getType());
                    } catch (Throwable ignored) {
                        measureList = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson, new MeasureListTypeToken3().getType());
                    }
                }
                // Last entry with the edited id is replaced
                int index = -1;
                for (int i2 = 0; i2 < measureList.size(); i2++) {
                    // Each element is cast to MeasureItem to read its id, so an element that does
                    // not implement it fails with ClassCastException.
                    if (((MeasureItem) measureList.get(i2)).getId() == mapActivity.measureId) {
                        index = i2;
                    }
                }
                measureList.set(index, measureWrapModel);
                new com.google.gson.Gson().toJson(measureList);
                // The whole AREA_MEASURE value is overwritten with the updated list.
                PreferenceUtils.putString(mapActivity.context, "AREA_MEASURE", new com.google.gson.Gson().toJson(measureList));
                // The unit is worked out again for the intent, this time without the trailing
                // colon, using the same area, distance, poi order; for example Area rather than
                // Area:.
                if (((MapLayoutBinding) mapActivity.binding.mapContent).areaLayout.getVisibility() == 0) {
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.area);
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).areaValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).distanceLayout.getVisibility() == 0) {
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.distance);
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).distanceValue.getText().toString();
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).poiLayout.getVisibility() == 0) {
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.elevation);
                    mapActivity.measurement = mapActivity.poiFirstValue.getText().toString() + "/" + mapActivity.poiSecondValue.getText().toString();
                }
                // SaveActivityNew receives the edit flag, id, unit, measurement, saved time and
                // filter flag. The intent carries savedTime, while the model above stored
                // measureTime.
                Intent intent = new Intent(mapActivity.context, SaveActivityNew.class);
                intent.putExtra("edit", true);
                intent.putExtra("id", mapActivity.measureId);
                intent.putExtra("measuredUnit", mapActivity.measuredUnit);
                intent.putExtra("measurement", mapActivity.measurement);
                intent.putExtra("time", mapActivity.savedTime);
                Log.d("TAG", "onClickidOfSavedData: " + mapActivity.measureId);
                Log.d("TAG", "onClickidOfSavedData: " + mapActivity.savedTime);
                intent.putExtra("filterFlag", mapActivity.filterFlag);
                // Unlike the model above, the intent always gets a draw method: anything that is
                // neither pencil nor marker is sent as poi.
                if (mapActivity.isPencilMode) {
                    intent.putExtra("drawMethod", "pencil");
                    Log.d("methodasa", "draw: pencil");
                } else if (mapActivity.isMarkerMode) {
                    intent.putExtra("drawMethod", "marker");
                    Log.d("methodasa", "draw: marker");
                } else {
                    intent.putExtra("drawMethod", "poi");
                    Log.d("methodasa", "draw: poi");
                }
                // The info dialog closes, and SaveActivityNew starts with request code 31, before
                // resetAll runs with the clicked view and the activity finishes. The extras were
                // therefore filled from the fields before that reset.
                mapActivity.infoDialog.dismiss();
                mapActivity.startActivityForResult(intent, 31);
                mapActivity.resetAll(view);
                mapActivity.finish();
                return;
            // Kind 1 saves a new or edited measurement without going to SaveActivityNew. It stamps
            // the current time and either replaces or appends the entry in AREA_MEASURE.
            case 1:
                int mapTypeCase1 = BetaMapActivity.mapType;
                mapActivity.getClass();
                // Unlike kind 0, this dialog uses the activity's context field and a fixed English
                // message. It is shown without a try block and is dismissed directly near the end
                // of this branch.
                ProgressDialog savingDialog = new ProgressDialog(mapActivity.context);
                savingDialog.setMessage("Saving Measurements");
                savingDialog.setCancelable(false);
                savingDialog.show();
                new Handler(Looper.getMainLooper());
                ((ConstraintLayout) mapActivity.binding.progressLayout).setVisibility(View.GONE);
                MeasureWrapModel measureWrapModel2 = new MeasureWrapModel();
                String uriText2 = String.valueOf(mapActivity.imageUri1);
                // Null handling matches kind 0: the nested null check, not the length test,
                // decides whether each image and its description are stored.
                if (uriText2.length() > 0) {
                    Uri uri = mapActivity.imageUri1;
                    if (uri != null) {
                        measureWrapModel2.setImage1(String.valueOf(uri));
                        measureWrapModel2.setImgDiscription1("" + mapActivity.imageText1);
                        Log.d("methodasa", "draw: 11111111111");
                    }
                }
                if (String.valueOf(mapActivity.imageUri2).length() > 1) {
                    Uri uri2 = mapActivity.imageUri2;
                    if (uri2 != null) {
                        measureWrapModel2.setImage2(String.valueOf(uri2));
                        measureWrapModel2.setImgDiscription2("" + mapActivity.imageText2);
                        Log.d("methodasa", "draw: 22222222222");
                    }
                }
                if (String.valueOf(mapActivity.imageUri3).length() > 2) {
                    Uri uri3 = mapActivity.imageUri3;
                    if (uri3 != null) {
                        measureWrapModel2.setImage3(String.valueOf(uri3));
                        measureWrapModel2.setImgDiscription3("" + mapActivity.imageText3);
                        Log.d("methodasa", "draw: 3333333333333");
                    }
                }
                // Panel selection follows kind 0 (area, then distance, then poi), each with a
                // colon-ended unit. Nothing changes if no panel is visible.
                if (((MapLayoutBinding) mapActivity.binding.mapContent).areaLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "area";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.area) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).areaValue.getText().toString();
                    Log.d("methodasa", "draw: 4444444444444" + mapActivity.measurement);
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).distanceLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "distance";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.distance) + ":";
                    mapActivity.measurement = ((MapLayoutBinding) mapActivity.binding.mapContent).distanceValue.getText().toString();
                    Log.d("methodasa", "draw: 5555555555555");
                } else if (((MapLayoutBinding) mapActivity.binding.mapContent).poiLayout.getVisibility() == 0) {
                    mapActivity.filterFlag = "poi";
                    mapActivity.measuredUnit = mapActivity.getResources().getString(R.string.elevation) + ":";
                    mapActivity.measurement = mapActivity.poiFirstValue.getText().toString() + "/" + mapActivity.poiSecondValue.getText().toString();
                    Log.d("methodasa", "draw: 66666666666666");
                }
                Calendar calendar = Calendar.getInstance();
                // The time follows the pattern hh:mm a | EEEE, dd, yyyy in the device locale. For
                // example, a quarter past three in the afternoon on a Monday starts with 03:15 PM
                // | Monday, followed by the day of the month and the year.
                String timeText = new SimpleDateFormat("hh:mm a | EEEE, dd, yyyy", Locale.getDefault()).format(calendar.getTime());
                measureWrapModel2.setId(mapActivity.measureId);
                measureWrapModel2.setName(mapActivity.measureName);
                measureWrapModel2.setDiscription(mapActivity.measureDescription);
                measureWrapModel2.setWrapperArrayList(mapActivity.wrapperList);
                measureWrapModel2.setGroupColor(mapActivity.groupColor);
                measureWrapModel2.setMeasuredInfo(mapActivity.measuredUnit + mapActivity.measurement);
                measureWrapModel2.setFilterFlag(mapActivity.filterFlag);
                Log.d("methodasa", "mapValue: " + BetaMapActivity.mapType);
                measureWrapModel2.setMapType(BetaMapActivity.mapType);
                measureWrapModel2.setTime(timeText);
                // Same draw method priority as kind 0: pencil, then marker, then poi, and no call
                // at all when no flag is set.
                if (mapActivity.isPencilMode) {
                    measureWrapModel2.setDrawMethod("pencil");
                    Log.d("methodasa", "draw: pencil");
                } else if (mapActivity.isMarkerMode) {
                    measureWrapModel2.setDrawMethod("marker");
                    Log.d("methodasa", "draw: marker");
                } else if (mapActivity.isPoiMode) {
                    measureWrapModel2.setDrawMethod("poi");
                    Log.d("methodasa", "draw: poi");
                }
                // The model is stored under its id key as in kind 0, then merged into AREA_MEASURE
                // below.
                PreferenceUtils.putString(mapActivity.context, String.valueOf(mapActivity.measureId), new com.google.gson.Gson().toJson(measureWrapModel2));
                ArrayList measureList2 = new ArrayList();
                String markersJson2 = PreferenceUtils.getString(mapActivity.context, "arrayMarker");
                if (!TextUtils.isEmpty(markersJson2)) {
                    mapActivity.markerList = (ArrayList) new com.google.gson.Gson().fromJson(markersJson2, new MarkerPointListTypeTokenAlt().getType());
                    Log.d("methodasa", "draw: 777777777777777");
                }
                String measuresJson2 = PreferenceUtils.getString(mapActivity.context, "AREA_MEASURE");
                // Same two-step parse as kind 0: the MeasureWrapModel shape is tried first, and
                // the MeasureModel shape is tried after any Throwable.
                if (!TextUtils.isEmpty(measuresJson2)) {
                    try {
                        measureList2 = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson2, new MeasureWrapListTypeTokenAlt().getType());
                        Log.d("methodasa", "draw: 888888888888888888");
                    } catch (Throwable ignored2) {
                        measureList2 = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson2, new MeasureListTokenC().getType());
                    }
                }
                int index2 = -1;
                for (int i4 = 0; i4 < measureList2.size(); i4++) {
                    if (((MeasureItem) measureList2.get(i4)).getId() == mapActivity.measureId) {
                        Log.d("methodasa", "draw: 9999999999999999");
                        index2 = i4;
                    }
                }
                // An id found in the list replaces the last matching entry; otherwise the model is
                // appended. For example, with ids 3, 7, 7, measureId 7 replaces position 2, while
                // measureId 9 grows the list to four entries.
                if (index2 != -1) {
                    measureList2.set(index2, measureWrapModel2);
                    Log.d("methodasa", "draw: 1000000000000000");
                } else if (index2 == -1) {
                    measureList2.add(measureWrapModel2);
                    Log.d("methodasa", "draw: Added new item to list");
                }
                new com.google.gson.Gson().toJson(measureList2);
                PreferenceUtils.putString(mapActivity.context, "AREA_MEASURE", new com.google.gson.Gson().toJson(measureList2));
                // After the list is written, the save button is clicked in code, which runs
                // whatever that button's own listener does. The tools are then shown again, the
                // dialog closes, and the activity finishes.
                mapActivity.saveButton.performClick();
                mapActivity.toolsLayout.setVisibility(View.VISIBLE);
                savingDialog.dismiss();
                mapActivity.finish();
                return;
            // Kind 2 asks before deleting: it gathers the current id and the parsed AREA_MEASURE
            // list and passes both to the confirmation's listener.
            case 2:
                ((ConstraintLayout) mapActivity.binding.progressLayout).setVisibility(View.GONE);
                // The id is read into a local before the dialog opens, so the confirmation uses
                // this value even if the activity's measureId changes afterwards.
                long measureId = mapActivity.measureId;
                ArrayList measureList3 = new ArrayList();
                String markersJson3 = PreferenceUtils.getString(mapActivity.context, "arrayMarker");
                if (!TextUtils.isEmpty(markersJson3)) {
                    mapActivity.markerList = (ArrayList) new com.google.gson.Gson().fromJson(markersJson3, new MarkerPointWrapperListToken().getType());
                }
                String measuresJson3 = PreferenceUtils.getString(mapActivity.context, "AREA_MEASURE");
                if (!TextUtils.isEmpty(measuresJson3)) {
                    try {
                        measureList3 = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson3, new MeasureWrapListToken2().getType());
                    } catch (Throwable ignored3) {
                        measureList3 = (ArrayList) new com.google.gson.Gson().fromJson(measuresJson3, new MeasureListTypeToken2().getType());
                    }
                }
                // The prompt carries the dialog_delete and dialog_cancel texts.
                // DeleteMeasurementClickListener receives the id and the list, and a
                // DismissClickListener is attached with the cancel text. Nothing is removed from
                // preferences in this branch itself.
                L2.b_2 builder = new L2.b_2(mapActivity.context);
                builder.t();
                h.d_2 params = (h.d_2) builder.d;
                params.f = params.a.getText(R.string.dialog_delete);
                builder.s(new DeleteMeasurementClickListener(mapActivity, measureId, measureList3, 1));
                DismissClickListener dismissClickListener = new DismissClickListener(2);
                params.i = params.a.getText(R.string.dialog_cancel);
                params.j = dismissClickListener;
                builder.m().show();
                return;
            // Kinds 3 to 12 are identical: each erases the drawing, clears the activity's state in
            // that order, and closes the settings dialog, so they differ only in their kind
            // number.
            case 3:
                int mapTypeCase3 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 4:
                int mapTypeCase4 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 5:
                int mapTypeCase5 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 6:
                int mapTypeCase6 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 7:
                int mapTypeCase7 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 8:
                int mapTypeCase8 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 9:
                int mapTypeCase9 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 10:
                int mapTypeCase10 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 11:
                int mapTypeCase11 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 12:
                int mapTypeCase12 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.settingsDialog.dismiss();
                return;
            case 13:
                // mapType is static, so the new value is shared by every BetaMapActivity instance. It
                // is written into the next saved model through setMapType. setMode receives the
                // same number.
                mapActivity.mapTypeDialog.dismiss();
                BetaMapActivity.mapType = 1;
                mapActivity.setMode(1);
                return;
            // Same as kind 13, but with map type 4 for both the static field and setMode.
            case 14:
                mapActivity.mapTypeDialog.dismiss();
                BetaMapActivity.mapType = 4;
                mapActivity.setMode(4);
                return;
            // Kinds 15 to 24 repeat the reset of kinds 3 to 12 but close the layers dialog instead
            // of the settings dialog.
            case 15:
                int mapTypeCase15 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 16:
                int mapTypeCase16 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 17:
                int mapTypeCase17 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 18:
                int mapTypeCase18 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 19:
                int mapTypeCase19 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 20:
                int mapTypeCase20 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 21:
                int mapTypeCase21 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 22:
                int mapTypeCase22 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 23:
                int mapTypeCase23 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            case 24:
                int mapTypeCase24 = BetaMapActivity.mapType;
                mapActivity.clearDrawing();
                mapActivity.clearState();
                mapActivity.layersDialog.dismiss();
                return;
            // Kind 25 closes the info dialog, re-applies a draw mode chosen from the current
            // flags, and always hides the tools layout at the end.
            case 25:
                mapActivity.infoDialog.dismiss();
                // Pencil alone selects pencil mode (the outer else), marker alone selects marker
                // mode, and neither or both flags fall through to poi mode. Each path leaves
                // exactly one mode flag true.
                if (!mapActivity.isPencilMode || mapActivity.isMarkerMode) {
                    if (!mapActivity.isPencilMode && mapActivity.isMarkerMode) {
                        mapActivity.isPencilMode = false;
                        mapActivity.isMarkerMode = true;
                        mapActivity.isPoiMode = false;
                        mapActivity.findViewById(R.id.btn_draw_markers).setClickable(true);
                        mapActivity.showHints();
                        mapActivity.hideHints();
                    } else {
                        mapActivity.isPencilMode = false;
                        mapActivity.isMarkerMode = false;
                        mapActivity.isPoiMode = true;
                        mapActivity.showHints();
                        mapActivity.hideHints();
                    }
                } else {
                    // Pencil mode makes the marker button unclickable, removes the map's click and
                    // marker-click listeners, and turns snapping and erasing off before refreshing
                    // the overlay.
                    mapActivity.findViewById(R.id.btn_draw_markers).setClickable(false);
                    mapActivity.isPencilMode = true;
                    mapActivity.isMarkerMode = false;
                    mapActivity.isPoiMode = false;
                    GoogleMap googleMap = mapActivity.googleMap;
                    // When googleMap is null, the listener removal is skipped, but snapping,
                    // erasing and the overlay are still updated.
                    if (googleMap != null) {
                        googleMap.setOnMapClickListener(null);
                        mapActivity.googleMap.setOnMarkerClickListener(null);
                    }
                    mapActivity.isSnapping = false;
                    mapActivity.isErasing = false;
                    mapActivity.updateOverlay();
                }
                mapActivity.toolsLayout.setVisibility(View.GONE);
                return;
            // Kind 26 prepares drawing only when the activity is not busy; a click while busy does
            // nothing.
            case 26:
                if (!mapActivity.isBusy) {
                    mapActivity.prepareDrawing();
                    return;
                }
                return;
            // Kind 27 forwards to the save button, so its effect is whatever that button's
            // listener does.
            case 27:
                mapActivity.saveButton.performClick();
                return;
            // Kind 28 opens the info dialog and hides the progress layout.
            case 28:
                mapActivity.infoDialog.show();
                ((ConstraintLayout) mapActivity.binding.progressLayout).setVisibility(View.GONE);
                return;
            // Any other kind, including negative values and values above 28, hides the progress
            // layout and clicks the favorite draw button.
            default:
                ((ConstraintLayout) mapActivity.binding.progressLayout).setVisibility(View.GONE);
                mapActivity.findViewById(R.id.btn_draw_favorite).performClick();
                return;
        }
    }
}
