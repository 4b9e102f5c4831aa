/*
 * All callbacks read and change fields of the one BetaMapActivity passed in. Map and marker clicks
 * close the info card and then either add a point or change the marker selection through
 * selectMarker and clearSelection. While busy is set, neither adds a point nor changes the
 * selection, and a map click shows a message instead. An OK activity result sets the static
 * currentMode to 2 and applies that state. A snapshot is combined with the rlMap layout and saved
 * as an image, the marker list is stored as JSON in preferences, and a feedback task runs.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.feedback.dialog.TaskRunner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.Gson;

import activityresult.ActivityResultCallback;

import actions.DelayedAction;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.models.MarkerPointHolder;
import field.areameasurement.gpsareameasurement.utils.LocaleUtils;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

import java.util.ArrayList;

/**
 * Single handler for the map clicks, marker clicks, camera idle, activity results and snapshots of
 * one BetaMapActivity.
 */
public final class MapEventHandler implements GoogleMap.OnMapClickListener, ActivityResultCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.SnapshotReadyCallback {
    public final BetaMapActivity activity;

    public MapEventHandler(BetaMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Each time the camera stops moving, the card is repositioned against the cameraLayout view.
     */
    @Override
    public void onCameraIdle() {
        int mode = BetaMapActivity.currentMode;
        activity.updateCardPosition(activity.findViewById(R.id.cameraLayout));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        BetaMapActivity self = activity;
        // These resets run before the busy check, so a tap closes the pending marker state and the
        // info card even while busy.
        if (self.pendingMarker) {
            self.pendingMarker = false;
        }
        if (self.infoVisible) {
            self.infoVisible = false;
            self.infoCard.clearAnimation();
            self.infoCard.setVisibility(View.GONE);
        }
        if (!self.busy) {
            // When the selected marker view holds a holder with markerObj set, the tap clears that
            // selection instead of adding a point. Otherwise the tap position becomes a new point.
            // Measurements are recalculated in both cases.
            if (self.selectedMarkerView.getTag() != null &&
                    ((MarkerPointHolder) self.selectedMarkerView.getTag()).markerObj) {
                self.clearSelection();
            } else {
                self.pointManager.addPoint(latLng);
            }
            self.updateMeasurements();
        } else {
            Toast.makeText(self, self.getString(2131952475), Toast.LENGTH_SHORT).show();
        }
        // A DelayedAction carrying the tap position is posted to the main looper to run 100 ms
        // later, whether or not the activity was busy.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(18, self, latLng), 100L);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        BetaMapActivity self = activity;
        if (!self.busy) {
            self.leftPanel.setVisibility(View.GONE);
            self.rightPanel.setVisibility(View.GONE);
            if (self.infoVisible) {
                self.infoVisible = false;
                self.infoCard.clearAnimation();
                self.infoCard.setVisibility(View.GONE);
            }
            Object selected = self.selectedMarkerView.getTag();
            // Markers without a tag are ignored. Holders are compared by creationTime: a different
            // marker replaces the selection, and the same marker is cleared when markerObj is set
            // and reselected otherwise.
            if (marker.getTag() != null) {
                MarkerPointHolder clicked = (MarkerPointHolder) marker.getTag();
                // When nothing is selected yet (the tag is null or not a holder), the clicked
                // marker is selected directly.
                if (!(selected instanceof MarkerPointHolder)) {
                    self.selectMarker(marker);
                } else {
                    MarkerPointHolder prev = (MarkerPointHolder) selected;
                    if (clicked.creationTime != prev.creationTime) {
                        self.clearSelection();
                        self.selectMarker(marker);
                    } else {
                        MarkerPointHolder current = (MarkerPointHolder) marker.getTag();
                        if (current.markerObj) {
                            self.clearSelection();
                        } else {
                            self.selectMarker(marker);
                        }
                    }
                }
            }
        }
        // Returning true consumes the click, so the map skips its default marker behaviour of
        // centering and opening the info window.
        return true;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int mode = BetaMapActivity.currentMode;
        BetaMapActivity self = activity;
        // Only RESULT_OK acts. Whatever resultState holds, an OK result sets currentMode to 2 and
        // applies state 2. Other result codes leave the mode unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (self.resultState == 0) {
                BetaMapActivity.currentMode = 2;
                self.applyState(2);
            } else {
                BetaMapActivity.currentMode = 2;
                self.applyState(2);
            }
        }
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        int mode = BetaMapActivity.currentMode;
        BetaMapActivity self = activity;
        // A null snapshot skips everything below, including storing the markers and running the
        // feedback task.
        if (snapshot != null) {
            try {
                // Draw the map snapshot with the map layout on top and save the result as an image.
                self.findViewById(R.id.rlMap).setDrawingCacheEnabled(true);
                Bitmap foregroundBitmap = self.findViewById(R.id.rlMap).getDrawingCache();
                // The output takes its size and config from the rlMap drawing cache. The snapshot
                // is drawn at the origin and the layout is drawn over it, so a larger snapshot is
                // cropped to the layout's size.
                Bitmap bitmap = Bitmap.createBitmap(
                        foregroundBitmap.getWidth(),
                        foregroundBitmap.getHeight(),
                        foregroundBitmap.getConfig());

                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(snapshot, new Matrix(), null);
                canvas.drawBitmap(foregroundBitmap, 0.0F, 0.0F, null);

                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 29 the image goes to the public Pictures directory. From API 29 on it
                // goes to the app's external files directory.
                String saveDir = sdkInt < 29 ?
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() :
                        self.getExternalFilesDir("").getAbsolutePath();
                // One millisecond timestamp supplies both the saved name and the imagePath name,
                // for example <millis>_Custom_Path.
                long ms = System.currentTimeMillis();
                LocaleUtils.saveBitmap(bitmap, saveDir, ms + "_Custom_Path");
                String fileName = ms + "_Custom_Path";

                // imagePath is built from the same directory and name plus a Saved Images
                // subfolder and a .jpg extension. An exception earlier in the try block leaves
                // imagePath unchanged.
                if (sdkInt < 29) {
                    self.imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Saved Images/" + fileName + ".jpg";
                } else {
                    self.imagePath = self.getExternalFilesDir("").getAbsolutePath() + "/Saved Images/" + fileName + ".jpg";
                    Log.e("captured", "called a0: " + self.imagePath);
                }
            } catch (Exception e) {
                // Drawing and saving failures are printed and then ignored, so the markers are
                // still stored and the feedback task still runs.
                e.printStackTrace();
            }
            // A null or empty marker list is stored as an empty JSON array, so arrayMarker holds a
            // JSON array in both cases.
            if (self.markerList != null && self.markerList.size() > 0) {
                PreferenceUtils.putString(self.getApplicationContext(), "arrayMarker",
                        new Gson().toJson(self.markerList));
            } else {
                PreferenceUtils.putString(self.getApplicationContext(), "arrayMarker",
                        new Gson().toJson(new ArrayList<>()));
            }
            // Runs last, after the marker list has been written to preferences.
            TaskRunner.execute(self.feedbackDialog, new MapActionHandler2(self, 2));
        }
    }
}
