/*
 * Shows every stored measurement and supports a live search by name. onCreateView shows a
 * non-cancelable dialog, then posts DelayedTask 0 (setupList) at 200 ms and DelayedTask 1
 * (dismiss) at 1000 ms on the same handler. setupList parses the "AREA_MEASURE" preference into
 * the static areaList and builds the static adapter. filterList then rewrites that adapter's list
 * on each query. Because areaList and adapter are static, all instances share them, and
 * onDestroyView clears the adapter only if this view still shows it.
 */
package field.areameasurement.gpsareameasurement.introfragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionDispatcher;
import app.history.MeasureHistoryAdapter;
import measure.MeasureItem;
import sorting.MeasureComparator;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.models.MeasureModel;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import field.areameasurement.gpsareameasurement.utils.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Lists all saved measurements with a search by name. The list is loaded
 * shortly after the view is created while a progress dialog is shown.
 */
public class AreaListFragment extends field.areameasurement.gpsareameasurement.activities.MeasuresListFragment implements Serializable, SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    /**
     * Static so that the static filterList can reach it. It holds the adapter built by the last
     * setupList or refreshList, and it is null before setupList runs and after onDestroyView.
     */
    public static MeasureHistoryAdapter adapter;
    public View rootView;
    public Context context;
    public long selectedId;
    /**
     * Created with this fragment and code 20, then handed to each adapter this fragment builds.
     */
    public final ActionDispatcher itemListener = new ActionDispatcher(this, 20);


    /**
     * Raw static list shared by every instance, holding the last deserialized measurements.
     * filterList reads it, and setupList and refreshList replace it. It keeps its old contents
     * when the preference is empty.
     */
    public static ArrayList areaList = new ArrayList<>();


    public AreaListFragment() {
    }

    /**
     * Matches each item's name against text as a case-insensitive substring. For example, "fie"
     * matches "North Field", and empty text matches every item because contains("") is true. Both
     * branches replace the adapter's list and trigger a full redraw, so an empty result shows an
     * empty list.
     */
    public static void filterList(String text) {
        ArrayList<MeasureItem> collected = new ArrayList<>();

        Iterator<MeasureItem> iterator = areaList.iterator();
        while (iterator.hasNext()) {
            MeasureItem item = (MeasureItem) iterator.next();
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                collected.add(item);
            }
        }

        if (collected.isEmpty()) {
            adapter.measureList = new ArrayList<>();
            adapter.notifyDataSetChanged();
        } else {
            adapter.measureList = collected;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the handler 200 ms after onCreateView, by which time recyclerView and context have
     * been set.
     */
    public final void setupList() {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));

        String markerPrefJson = PreferenceUtils.getString(context, "arrayMarker");
        ArrayList markerList = null;
        if (!TextUtils.isEmpty(markerPrefJson)) {
            markerList = (ArrayList) new com.google.gson.Gson().fromJson(markerPrefJson, new MarkerPointListTypeD().getType());
        }
        // Parses the stored JSON first as a MeasureWrapModel list. If Gson throws, the same text
        // is parsed again as a MeasureModel list, and an exception from that second parse is not
        // caught.
        String areaMeasurePref = PreferenceUtils.getString(context, "AREA_MEASURE");
        if (!TextUtils.isEmpty(areaMeasurePref)) {
            try {
                ArrayList<MeasureWrapModel> measureList = (ArrayList<MeasureWrapModel>) new com.google.gson.Gson().fromJson(areaMeasurePref, new MeasureWrapListTypeC().getType());
                areaList = measureList;
            } catch (Throwable e) {

                ArrayList<MeasureModel> fallbackList = (ArrayList<MeasureModel>) new com.google.gson.Gson().fromJson(areaMeasurePref, new MeasureListTypeB().getType());
                areaList = fallbackList;
            }
        }

        Context appContext = this.context;
        ActionDispatcher actionDispatcher = this.itemListener;
        IntegerConsumer integerConsumer = new IntegerConsumer(0);
        // The adapter gets the whole list and the flag true. IntegerConsumer(0) only casts each
        // value it receives to Integer and returns null.
        MeasureHistoryAdapter adapter = new MeasureHistoryAdapter(areaList, appContext, true, actionDispatcher, integerConsumer);
        this.adapter = adapter;

        recyclerView.setAdapter(adapter);
        // Hides the RecyclerView when no measurement was loaded and shows it otherwise.
        if (areaList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reloads like setupList, but only when more than one item is already loaded; with 0 or 1
     * items it does nothing. Unlike setupList, it uses a vertical LinearLayoutManager and sorts
     * the reloaded list with MeasureComparator(6) before building a new adapter.
     */
    public final void refreshList() {
        if (areaList.size() > 1) {
            this.recyclerView.setHasFixedSize(true);
            RecyclerView recyclerView = this.recyclerView;
            rootView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), 1, false));
            String markersJson = PreferenceUtils.getString(this.context, "arrayMarker");
            ArrayList markers = null;
            if (!TextUtils.isEmpty(markersJson)) {
                markers = (ArrayList) new com.google.gson.Gson().fromJson(markersJson, new MarkerPointListTypeC().getType());
            }

            String measureKey = PreferenceUtils.getString(this.context, "AREA_MEASURE");
            if (!TextUtils.isEmpty(measureKey)) {
                try {
                    ArrayList<MeasureWrapModel> wrapList = (ArrayList<MeasureWrapModel>) new com.google.gson.Gson().fromJson(measureKey, new MeasureWrapListTypeB().getType());
                    areaList = wrapList;
                } catch (Throwable e) {
                    ArrayList<MeasureModel> wrapList2 = (ArrayList<MeasureModel>) new com.google.gson.Gson().fromJson(measureKey, new MeasureListTypeC().getType());
                    areaList = wrapList2;
                }
            }

            // Sorts areaList in place, and the adapter below is built from that same list object,
            // so it shows the sorted order.
            Collections.sort(areaList, new MeasureComparator(6));

            ArrayList<MeasureItem> filtered = areaList;
            Context appContext = context;
            ActionDispatcher actionDispatcher = itemListener;
            IntegerConsumer integerConsumer = new IntegerConsumer(1);
            adapter = new MeasureHistoryAdapter(filtered, appContext, true, actionDispatcher, integerConsumer);
            this.recyclerView.setAdapter(adapter);

            // The guard above checked the old list. The reloaded list can still be empty, for
            // example when the stored JSON now holds no items.
            if (areaList.size() <= 0) {
                this.recyclerView.setVisibility(View.GONE);
            } else {
                this.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alimeter_adapters, container, false);
        // An exception in these steps is swallowed, and the inflated view is returned anyway.
        try {

            recyclerView = rootView.findViewById(R.id.searchlist);
            context = getContext();


            // The dialog is shown at once, the list is built after 200 ms, and the dialog closes
            // on a fixed 1000 ms timer rather than when loading ends.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getContext().getResources().getString(R.string.loader_msg));
            // Not cancelable, so it stays until DelayedTask 1 dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            handler.postDelayed(new DelayedTask(this, 0), 200);


            handler.postDelayed(new DelayedTask(this, 1), 1000);

            return rootView;
        } catch (Exception e) {

        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static adapter only when this view still shows it, so a newer instance's
        // adapter is kept. After that, filterList throws until setupList runs again.
        if (recyclerView != null && recyclerView.getAdapter() == adapter) {
            adapter = null;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every text change. An exception, such as from a null adapter before setupList
        // runs, is logged instead of ending the callback.
        try {
            filterList(newText);
        } catch (Exception e) {
            Log.d("Searched", "Exception:" + e);
            e.printStackTrace();
        }
        return false;
    }
}
