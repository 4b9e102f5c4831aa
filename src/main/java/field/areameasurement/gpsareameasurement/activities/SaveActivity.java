/*
 * Saves the current set of marker points as a named measurement and lists the saved measurements
 * in a horizontal two-row grid. onCreate wires the views and then calls initData, which loads the
 * stored maximum id, the marker points stored under "arrayMarker" and the saved list stored under
 * "AREA_MEASURE". Each tap on the save label writes the measurement under its own id key, updates
 * "MAX_ID", changes the in-memory list and rewrites the whole list as JSON. The isFirstSave flag
 * makes the first tap insert a new entry and later taps on the same screen replace that entry.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

import lc.AppPreferences;
import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import pb.ToolbarClickListener;
import qb.SavedMeasuresAdapter;
import r1.ActionRunnable;
import r9.ItemListener;
import measure.MeasureItem;
import json.JsonSerializer;

public class SaveActivity extends BaseActivity implements View.OnClickListener {

    public SaveActivity activity;
    public static final int INITIAL_ID = 0;
    public ArrayList<MarkerPointWrapperModel> markerPoints;
    public RecyclerView recyclerView;
    /**
     * Read once in initData from "MAX_ID" (0 when absent); onClick saves under maxId + 1 but never
     * changes this field.
     */
    public int maxId;
    public SavedMeasuresAdapter adapter;
    public long selectedId;
    /**
     * True until the first save on this screen; onClick uses it to choose between inserting a new
     * head entry and replacing it.
     */
    public boolean isFirstSave;
    public Handler handler;
    public ActionRunnable saveRunnable;

    /**
     * Newest entry sits at index 0; the adapter is built from this list, and after each save it is
     * written as JSON under "AREA_MEASURE".
     */
    public ArrayList<MeasureItem> savedMeasures = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Only the save label is given this listener in onCreate, so any other view id returns
        // without doing anything.
        if (view.getId() != R.id.tvSaveCoordinates) {
            return;
        }

        // An empty name stops the save before anything is written to preferences.
        if (TextUtils.isEmpty(((TextView) findViewById(R.id.tvName)).getText().toString())) {
            Toast.makeText(activity, " Please input name", Toast.LENGTH_LONG).show();
            return;
        }

        String obj = ((TextView) findViewById(R.id.tvName)).getText().toString();

        MeasureWrapModel measureWrapModel = new MeasureWrapModel();
        // With maxId 4 the model gets id 5, its JSON goes under key "5" and MAX_ID becomes 5; a
        // second tap still computes 5 because maxId stays 4, so it overwrites the same key.
        int i = this.maxId;
        measureWrapModel.setId(i + 1);
        measureWrapModel.setWrapperArrayList(this.markerPoints);
        measureWrapModel.setName(obj);
        AppPreferences.putString(activity, String.valueOf(i + 1), new JsonSerializer().toJson(measureWrapModel));
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putInt("MAX_ID", i + 1);
        editor.apply();

        // After the first save, the newest entry is replaced instead of adding another one
        if (!isFirstSave && savedMeasures != null && savedMeasures.size() > 0) {
            // From [A, B], the first save of C gives [C, A, B]; a second save of D removes C and
            // gives [D, A, B].
            savedMeasures.remove(0);
        }
        isFirstSave = false;
        if (savedMeasures != null) {
            savedMeasures.add(0, measureWrapModel);
        }
        // The full list is rewritten, so the next time the screen opens initData sees the same
        // entries in the same order.
        AppPreferences.putString(activity, "AREA_MEASURE", new JsonSerializer().toJson(savedMeasures));

        adapter.notifyDataSetChanged();

        // The grid stays hidden while the list is empty.
        recyclerView.setVisibility(savedMeasures.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public ItemListener itemListener = new ItemListener(this);

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView((int) R.layout.activity_save);

        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = findViewById(R.id.tvSaveCoordinates);
        recyclerView = findViewById(R.id.rvListSaved);

        handler = new Handler();
        saveRunnable = new ActionRunnable(3, this);

        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 1));
        textView.setOnClickListener(this);

        // initData uses activity and recyclerView, so it has to run after both are assigned above.
        initData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending post of saveRunnable so it cannot run after the activity is
            // destroyed.
            handler.removeCallbacks(saveRunnable);
        }
    }

    public interface SaveCallback {

    }
    private void initData() {

        int mode = AppPreferences.mode;
        maxId = PreferenceManager.getDefaultSharedPreferences(activity).getInt("MAX_ID", 0);

        markerPoints = new ArrayList<>();

        selectedId = -1;
        isFirstSave = true;

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));

        String str = AppPreferences.getString(activity, "arrayMarker");
        if (!TextUtils.isEmpty(str)) {
            // Without a stored "arrayMarker" value, markerPoints stays empty and a save writes an
            // empty point list.
            markerPoints = (ArrayList) new JsonSerializer().fromJson(str, new MarkerListTypeToken().getType());
        }

        String json2 = AppPreferences.getString(activity, "AREA_MEASURE");
        if (!TextUtils.isEmpty(json2)) {
            // If parsing with the first list type throws, the same JSON is parsed again with the
            // alternate type; an error from the second attempt is not caught here.
            try {
                savedMeasures = (ArrayList) new JsonSerializer().fromJson(json2, new MeasureListTypeToken().getType());
            } catch (Throwable th) {
                savedMeasures = (ArrayList) new JsonSerializer().fromJson(json2, new AlternateMeasureListTypeToken().getType());
            }
        }
        // The adapter is created only after savedMeasures holds its loaded list, because onClick
        // later changes that list and then calls notifyDataSetChanged.
        adapter = new SavedMeasuresAdapter(itemListener, savedMeasures, activity);
        recyclerView.setAdapter(adapter);

        recyclerView.setVisibility(savedMeasures.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
