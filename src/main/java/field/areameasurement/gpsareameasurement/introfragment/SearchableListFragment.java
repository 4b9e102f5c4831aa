/*
 * Shows only the stored measurements whose filter field matches, with a live name search over that
 * subset. onCreateView shows a non-cancelable dialog, then posts setupList at 200 ms and a
 * ProgressDismissTask at 1000 ms. setupList parses "AREA_MEASURE" into the static areaList,
 * narrows it to filter "poi" through filterByFilter, and builds the static mapAdapter, which
 * filterList rewrites on each query. Because areaList and mapAdapter are static, all instances
 * share them, and the narrowed list replaces the full one.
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
import field.areameasurement.gpsareameasurement.introfragment.ProgressDismissTask;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.activities.MeasureModelListType;
import field.areameasurement.gpsareameasurement.activities.MeasureWrapListType3;
import field.areameasurement.gpsareameasurement.models.MeasureModel;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Lists saved measurements of one filter with a search by name. The list is
 * loaded shortly after the view is created while a progress dialog is shown.
 */
public class SearchableListFragment extends field.areameasurement.gpsareameasurement.activities.MeasuresListFragment implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    /**
     * Static so that the static filterList can reach it. It is null until setupList runs and again
     * after onDestroyView.
     */
    public static MeasureHistoryAdapter mapAdapter;
    public View rootView;
    public Context context;
    /**
     * Shared static list. After setupList or refreshList it holds only the items that passed
     * filterByFilter, so searches run over that subset.
     */
    public static ArrayList areaList = new ArrayList<>();
    public long selectedId;
    /**
     * Created with this fragment and code 23, then handed to each adapter built here.
     */
    public final ActionDispatcher itemListener = new ActionDispatcher(this, 23);

    public SearchableListFragment() {
    }


    /**
     * Filters the list by name (case-insensitive) and shows the matches in
     * 'mapAdapter'; with no match the adapter gets an empty list.
     */
    public static void filterList(String text) {
        // Example: text "Lot" matches the names "lot 4" and "Parking LOT", and empty text matches
        // every item.
        ArrayList<MeasureItem> collected = new ArrayList<>();

        Iterator<MeasureItem> iterator = areaList.iterator();
        while (iterator.hasNext()) {
            MeasureItem item = (MeasureItem) iterator.next();
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                collected.add(item);
            }
        }

        if (collected.isEmpty()) {
            mapAdapter.measureList = new ArrayList<>();
            mapAdapter.notifyDataSetChanged();
        } else {
            mapAdapter.measureList = collected;
            mapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list of the areaList items whose getFilter() equals filterValue, ignoring
     * case; areaList itself is unchanged. An exception for one item, such as a null filter, skips
     * only that item. Example: with filters "poi", "POI", null and "draw", filterValue "poi" keeps
     * the first two.
     */
    public static ArrayList filterByFilter(String filterValue) {
        ArrayList<MeasureItem> result = new ArrayList<MeasureItem>();
        Iterator<MeasureItem> iterator = areaList.iterator();
        while (iterator.hasNext()) {
            MeasureItem next = (MeasureItem) iterator.next();
            try {

                if (next.getFilter().equalsIgnoreCase(filterValue)) {
                    result.add(next);
                }

            } catch (Exception _e) {
            }
        }
        return result;
    }

    /**
     * Runs 200 ms after onCreateView and uses a vertical LinearLayoutManager on rootView's
     * context.
     */
    public final void setupList() {

        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.recyclerView;
        rootView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), 1, false));

        String markerPrefJson = PreferenceUtils.getString(context, "arrayMarker");
        ArrayList markerList = null;
        if (!TextUtils.isEmpty(markerPrefJson)) {
            markerList = (ArrayList) new com.google.gson.Gson().fromJson(markerPrefJson, new MeasureWrapListType3().getType());
        }

        String areaMeasurePref = PreferenceUtils.getString(context, "AREA_MEASURE");
        // Parses the stored text as a MeasureModel list. If that throws, it retries with the same
        // element type through MeasureListTypeA, and an exception from the retry is not caught.
        if (!TextUtils.isEmpty(areaMeasurePref)) {
            try {
                ArrayList<MeasureModel> measureList = (ArrayList<MeasureModel>) new com.google.gson.Gson().fromJson(areaMeasurePref, new MeasureModelListType().getType());
                areaList = measureList;
            } catch (Throwable e) {
                ArrayList<MeasureModel> fallbackList = (ArrayList<MeasureModel>) new com.google.gson.Gson().fromJson(areaMeasurePref, new MeasureListTypeA().getType());
                areaList = fallbackList;
            }
        }
        // Keeps only the entries whose filter is "poi", ignoring case, and makes that subset the
        // new shared areaList, so later filterList calls search only these.
        String searchQuery = "poi";
        ArrayList<MeasureItem> filtered = filterByFilter(searchQuery);
        areaList = filtered;
        Context appContext = this.context;
        ActionDispatcher actionDispatcher = this.itemListener;
        // The adapter gets the flag false, where AreaListFragment passes true. IntegerConsumer(7)
        // does nothing with the value beyond casting it.
        IntegerConsumer integerConsumer = new IntegerConsumer(7);
        MeasureHistoryAdapter adapter = new MeasureHistoryAdapter(filtered, appContext, false, actionDispatcher, integerConsumer);
        mapAdapter = adapter;

        this.recyclerView.setAdapter(adapter);
        // Hides the list when no stored entry passed the filter.
        if (areaList.size() <= 0) {
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reloads only when more than one entry is present; with 0 or 1 entries it does nothing.
     * Unlike setupList, it filters by the drawtabText string resource and sorts with
     * MeasureComparator(9).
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
                markers = (ArrayList) new com.google.gson.Gson().fromJson(markersJson, new MarkerPointListTypeA().getType());
            }

            String measureKey = PreferenceUtils.getString(this.context, "AREA_MEASURE");
            if (!TextUtils.isEmpty(measureKey)) {
                try {
                    // Tries MeasureWrapModel first and falls back to a MeasureModel list when Gson
                    // throws.
                    ArrayList<MeasureWrapModel> wrapList = (ArrayList<MeasureWrapModel>) new com.google.gson.Gson().fromJson(measureKey, new MeasureWrapListTypeA().getType());
                    areaList = wrapList;
                } catch (Throwable e) {
                    ArrayList<MeasureModel> wrapList2 = (ArrayList<MeasureModel>) new com.google.gson.Gson().fromJson(measureKey, new MarkerPointListTypeB().getType());
                    areaList = wrapList2;
                }

            }

            // Needs getContext(), so this must run while the fragment is attached. When it is
            // detached, getContext() returns null and this line throws.
            ArrayList<MeasureItem> filtered = filterByFilter(getContext().getResources().getString(R.string.drawtabText));
            areaList = filtered;
            // Sorting areaList also orders 'filtered', because both name the same list object that
            // is handed to the adapter.
            Collections.sort(areaList, new MeasureComparator(9));

            Context appContext = this.context;
            ActionDispatcher actionDispatcher = this.itemListener;
            IntegerConsumer integerConsumer = new IntegerConsumer(6);
            MeasureHistoryAdapter adapter = new MeasureHistoryAdapter(filtered, appContext, false, actionDispatcher, integerConsumer);
            mapAdapter = adapter;
            this.recyclerView.setAdapter(adapter);
            // The reloaded and filtered list can be empty even though the guard saw more than one
            // item.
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
        rootView = inflater.inflate(R.layout.f_searchable_list, container, false);
        recyclerView = rootView.findViewById(R.id.searchlist);
        context = getContext();
        // Stored in both the field and a local, so the posted ProgressDismissTask holds the exact
        // instance shown here even if the field changes later.
        ProgressDialog loadingDialog = new ProgressDialog(getContext());
        progressDialog = loadingDialog;
        loadingDialog.setMessage(getContext().getResources().getString(R.string.loader_msg));
        // Not cancelable, so it stays until the posted task dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // Both posted tasks run on the main looper in delay order.
        handler.postDelayed(this::setupList, 200);


        // Closes the dialog on a fixed timer rather than when loading finishes.
        handler.postDelayed(new ProgressDismissTask(loadingDialog, 2), 1000);
        return rootView;


    }

    @Override
    public void onDestroyView() {
        // Clears the static adapter only when this view still shows it, and does so before the
        // superclass teardown, so another instance's newer adapter is kept.
        if (recyclerView != null && mapAdapter == recyclerView.getAdapter()) {
            mapAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every text change. An exception, such as from a null mapAdapter, is logged
        // instead of ending the callback.
        try {
            filterList(newText);
        } catch (Exception e) {
            Log.d("Searched", "Exception:" + e);
            e.printStackTrace();
        }
        return false;
    }
}
