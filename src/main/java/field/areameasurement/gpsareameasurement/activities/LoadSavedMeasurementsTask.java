/*
 * Runnable with two jobs chosen by action. Action 0 configures the RecyclerView, reads measurement
 * JSON from preferences, builds the adapter and sets the list's visibility. Any other action
 * dismisses the loading dialog if one exists. The measurement list and the adapter are static
 * fields of SavedMeasurementsNewActivity, so action 0 replaces shared state rather than state held
 * on the instance.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.MeasureHistoryAdapter;

import com.google.gson.Gson;

import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import field.areameasurement.gpsareameasurement.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class LoadSavedMeasurementsTask implements Runnable {
    public final int action;
    public final SavedMeasurementsNewActivity activity;

    public LoadSavedMeasurementsTask(SavedMeasurementsNewActivity savedMeasurementsNewActivity, int i) {
        this.action = i;
        this.activity = savedMeasurementsNewActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SavedMeasurementsNewActivity savedMeasurementsNewActivity = this.activity;
                RecyclerView recyclerView = savedMeasurementsNewActivity.recyclerView;
                // Each use of recyclerView is null-checked on its own, so a missing view skips
                // only the UI steps while data loading still runs.
                if (recyclerView != null) {
                    recyclerView.setHasFixedSize(true);
                }
                RecyclerView recyclerView2 = savedMeasurementsNewActivity.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(1));
                }
                String savedMarkerJson = PreferenceUtils.getString(savedMeasurementsNewActivity, "arrayMarker");
                if (!TextUtils.isEmpty(savedMarkerJson)) {
                    ArrayList arrayList = (ArrayList) new Gson().fromJson(savedMarkerJson, new MarkerPointWrapperListToken().getType());
                }
                // TextUtils.isEmpty treats both null and "" as empty. In that case
                // savedMeasurements keeps its previous value.
                String savedMeasurementsNewTemp = PreferenceUtils.getString(savedMeasurementsNewActivity, "AREA_MEASURE");
                if (!TextUtils.isEmpty(savedMeasurementsNewTemp)) {
                    // The JSON is parsed first with MeasureWrapListToken2's type. If that throws,
                    // it is parsed again with MeasureListToken2's type as a fallback. A failure in
                    // the second parse propagates out of run.
                    try {
                        SavedMeasurementsNewActivity.savedMeasurements = (ArrayList) new Gson().fromJson(savedMeasurementsNewTemp, new MeasureWrapListToken2().getType());
                    } catch (Throwable unused) {
                        SavedMeasurementsNewActivity.savedMeasurements = (ArrayList) new Gson().fromJson(savedMeasurementsNewTemp, new MeasureListToken2().getType());
                    }
                }
                // The adapter is built directly over the static list. It receives the activity's
                // selection listener and a MeasurementCountListener with action 1.
                SavedMeasurementsNewActivity.measurementAdapter = new MeasureHistoryAdapter(SavedMeasurementsNewActivity.savedMeasurements, savedMeasurementsNewActivity, true, savedMeasurementsNewActivity.selectionListener, new MeasurementCountListener(savedMeasurementsNewActivity, 1));
                RecyclerView recyclerView3 = savedMeasurementsNewActivity.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(SavedMeasurementsNewActivity.measurementAdapter);
                }
                // An empty list hides the RecyclerView and a non-empty list shows it.
                // updateEmptyState runs after the visibility is set.
                if (SavedMeasurementsNewActivity.savedMeasurements.isEmpty()) {
                    View view = savedMeasurementsNewActivity.recyclerView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    View view2 = savedMeasurementsNewActivity.recyclerView;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                savedMeasurementsNewActivity.updateEmptyState();
                return;
            default:
                SavedMeasurementsNewActivity savedMeasurementsNewActivity2 = this.activity;
                // Dismisses the dialog only when loadingDialog is set; a null dialog is a no-op.
                Dialog dialog = savedMeasurementsNewActivity2.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
