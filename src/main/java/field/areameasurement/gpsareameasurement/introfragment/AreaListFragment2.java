/*
 * Shows the saved area measurements in a searchable RecyclerView. onCreateView inflates the
 * layout, shows a non-cancelable progress dialog and posts loadAreaMeasures on the inherited
 * handler. That method parses the JSON stored under AREA_MEASURE, keeps the entries whose filter
 * is area and attaches a new MeasureHistoryAdapter; loadSortedAreaMeasures does the same with a
 * sort step. The list and adapter are static, so the static searchByName, called on each
 * SearchView text change, narrows the last loaded list, and onDestroyView may release the adapter.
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
import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import app.history.MeasureHistoryAdapter;
import measure.MeasureItem;
import sorting.MeasureComparator;

import java.util.ArrayList;
import java.util.Collections;

public class AreaListFragment2 extends field.areameasurement.gpsareameasurement.activities.MeasuresListFragment implements SearchView.OnQueryTextListener {
    /**
     * Static, so every instance and the static searchByName share the adapter installed by the
     * most recent load; it is null before the first load and after onDestroyView clears it.
     */
    public static MeasureHistoryAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    public long selectedId;
    /**
     * Static list holding the last parsed and filtered measures. Each load replaces it, and
     * searchByName uses it as the base for every query, so typing never narrows an already
     * narrowed result.
     */
    public static ArrayList<MeasureItem> measures = new ArrayList<>();
    public Context context;
    public final ActionDispatcher itemListener = new ActionDispatcher(this, 21);

    public AreaListFragment2() {
    }

    @Override
    public final void onCreate(Bundle arrayMarker) {
        super.onCreate(arrayMarker);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arrayMarker) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_list_area2, container, false);

        recyclerView = rootView.findViewById(R.id.rvMarker);

        context = getContext();

        final ProgressDialog progress = new ProgressDialog(getContext());
        progressDialog = progress;
        progress.setMessage(getContext().getResources().getString(R.string.loading_measure));
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.show();

        // Deferred 200 ms so onCreateView returns the view first; loadAreaMeasures needs rootView,
        // recyclerView and context, which are all set above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAreaMeasures();

            }
        }, 200);

        // Closes the dialog at a fixed 1000 ms whether or not loading has finished. Since it is
        // not cancelable, only this and onDestroyView close it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
            }
        }, 1000);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared static adapter only when it is the one attached to this fragment's
        // list, so another instance's newer adapter is left in place.
        if (recyclerView != null && adapter == recyclerView.getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }

    public final void loadAreaMeasures() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));

        ArrayList<MarkerPointWrapperModel> markerModelList;
        String arrayMarker = PreferenceUtils.getString(context, "arrayMarker");
        if (!TextUtils.isEmpty(arrayMarker)) {
            markerModelList = (ArrayList<MarkerPointWrapperModel>) new com.google.gson.Gson().fromJson(arrayMarker, new MarkerPointListTypeE().getType());
        }

        String area_measure = PreferenceUtils.getString(context, "AREA_MEASURE");
        if (!TextUtils.isEmpty(area_measure)) {
            // Tries the wrapped-model list shape first; any Throwable from Gson falls back to the
            // plain MeasureModel list shape, and a failure there propagates to the caller.
            try {
                measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new MeasureWrapListTypeD().getType());
            } catch (Throwable e) {
                measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new MeasureListTypeD().getType());
            }
        }
        // Matched case-insensitively, so stored filter values such as "Area" or "AREA" are kept
        // too.
        measures = getMeasuresByFilter("area");

        adapter = new MeasureHistoryAdapter(measures, context, false, itemListener, new IntegerConsumer(2)
        );
        recyclerView.setAdapter(adapter);

        if (measures.size() == 0) {
            recyclerView.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Does nothing with zero or one item loaded, since there is nothing to reorder; otherwise it
     * reloads from preferences, filters, sorts and attaches a fresh adapter.
     */
    public final void loadSortedAreaMeasures() {
        int size = measures.size();
        if (size > 1) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));

            ArrayList<MarkerPointWrapperModel> markerModelList;
            String arrayMarker = PreferenceUtils.getString(context, "arrayMarker");
            if (!TextUtils.isEmpty(arrayMarker)) {
                markerModelList = (ArrayList<MarkerPointWrapperModel>) new com.google.gson.Gson().fromJson(arrayMarker, new MarkerPointListTypeF().getType());
            }

            String area_measure = PreferenceUtils.getString(context, "AREA_MEASURE");
            if (!TextUtils.isEmpty(area_measure)) {
                try {
                    measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new AreaMeasureWrapListType().getType());
                } catch (Throwable e) {
                    measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new AreaMeasureListType().getType());
                }
            }
            // The filter here comes from the R.string.area resource instead of the literal used by
            // loadAreaMeasures.
            String currentCharity = getContext().getResources().getString(R.string.area);
            measures = getMeasuresByFilter(currentCharity);

            Collections.sort(measures, new MeasureComparator(7));

            adapter = new MeasureHistoryAdapter(measures, context, false, itemListener, new IntegerConsumer(3)
            );
            recyclerView.setAdapter(adapter);

            if (measures.size() == 0) {
                recyclerView.setVisibility(View.GONE);

            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans the static measures list, not a parameter, so it must run after measures has been
     * parsed; it returns a new raw list and leaves measures unchanged.
     */
    public static ArrayList getMeasuresByFilter(String filter) {
        ArrayList measuresFilteredList = new ArrayList();
        String filter_type = "";
        for (MeasureItem measure : measures) {
            // Any exception while reading one item, such as a null filter value, skips just that
            // item instead of ending the scan.
            try {
                measure.getMeasurement();
                filter_type = "";
                // An item whose measurement is the empty string keeps filter_type empty;
                // filter_type is reset on each pass so one item's type never carries over to the
                // next.
                if (!"".equals(measure.getMeasurement())){
                    filter_type = measure.getFilter();
                }
                if (filter_type.equalsIgnoreCase(filter)) {
                    measuresFilteredList.add(measure);
                    Log.d("atrraaa", "filterCharity: " + filter);
                }
                Log.d("atrraaa", "filterCharity: " + filter);
            } catch (Exception e) {
            }
        }
        return measuresFilteredList;
    }

    /**
     * Case-insensitive substring match on names against the full static list: for example, "fie"
     * keeps "Field A" and "North field", and clearing the text restores every item. A null adapter
     * or name throws.
     */
    public static void searchByName(String text) {
        ArrayList temp = new ArrayList();
        for (MeasureItem d : measures) {
            if (d.getName().toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }

        if (temp.isEmpty()) {
            adapter.measureList = new ArrayList();
            adapter.notifyDataSetChanged();
        } else {
            adapter.measureList = temp;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters on each keystroke; any exception, for instance when onDestroyView has cleared the
     * adapter, is logged and the shown list stays as it was. Returning false leaves the
     * SearchView's default handling in place.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        try {
            searchByName(newText);
        } catch (Exception e) {
            Log.d("Searched", "Exception:" + e);
            e.printStackTrace();
        }
        return false;

    }
}
