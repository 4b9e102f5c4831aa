/*
 * Lists the saved distance measurements in a searchable RecyclerView, with the same flow as the
 * area list but its own static state. onCreateView shows a non-cancelable progress dialog, posts
 * loadDistanceMeasures 200 ms later and dismisses the dialog at 1000 ms. Loading parses the JSON
 * under AREA_MEASURE, keeps the entries whose filter is distance and attaches a new
 * MeasureHistoryAdapter; loadSortedDistanceMeasures does the same with a sort step. The static
 * searchByName, driven by SearchView text changes, narrows the last loaded list through the static
 * adapter.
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

public class DistanceListFragment extends field.areameasurement.gpsareameasurement.activities.MeasuresListFragment implements SearchView.OnQueryTextListener {
    /**
     * Static and separate from the area list's adapter, so searches here touch only distance
     * results; it is null until the first load and after onDestroyView clears it.
     */
    public static MeasureHistoryAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    public long selectedId;
    public static ArrayList<MeasureItem> measures = new ArrayList<>();
    public Context context;
    public final ActionDispatcher itemListener = new ActionDispatcher(this, 22);


    public DistanceListFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_list_distance, container, false);

        recyclerView = rootView.findViewById(R.id.rvMarker);

        context = getContext();

        // The user cannot dismiss this dialog, so the Runnable posted for 1000 ms is what closes
        // it.
        final ProgressDialog progress = new ProgressDialog(getContext());
        progressDialog = progress;
        progress.setMessage(getContext().getResources().getString(R.string.loading_measure));
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.show();

        // Deferred so onCreateView returns the view first; loadDistanceMeasures needs rootView,
        // recyclerView and context, which are set above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDistanceMeasures();

            }
        }, 200);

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
        // Clears the shared adapter only if this fragment's list owns it, so another instance's
        // adapter survives.
        if (recyclerView != null && adapter == recyclerView.getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }

    public final void loadDistanceMeasures() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));

        ArrayList<MarkerPointWrapperModel> markerModelList;
        String arrayMarker = PreferenceUtils.getString(context, "arrayMarker");
        if (!TextUtils.isEmpty(arrayMarker)) {
            markerModelList = (ArrayList<MarkerPointWrapperModel>) new com.google.gson.Gson().fromJson(arrayMarker, new DistanceMarkerPointListType().getType());
        }

        // Reads the same AREA_MEASURE preference as the area list; the two lists differ only in
        // the filter applied afterwards.
        String area_measure = PreferenceUtils.getString(context, "AREA_MEASURE");
        if (!TextUtils.isEmpty(area_measure)) {
            // The wrapped-model list shape is tried first, and the plain MeasureModel list shape
            // is used if Gson throws.
            try {
                measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new DistanceMeasureWrapListType().getType());
            } catch (Throwable e) {
                measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new DistanceMeasureListType().getType());
            }
        }
        measures = getMeasuresByFilter("distance");

        adapter = new MeasureHistoryAdapter(measures, context, false, itemListener, new IntegerConsumer(4)
        );
        recyclerView.setAdapter(adapter);

        // When no distance entries match, the RecyclerView is hidden.
        if (measures.size() == 0) {
            recyclerView.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Does nothing when fewer than two items are loaded; otherwise it reloads, filters by the
     * R.string.calculate_distance resource rather than the literal "distance", and sorts.
     */
    public final void loadSortedDistanceMeasures() {
        int size = measures.size();
        if (size > 1) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));

            ArrayList<MarkerPointWrapperModel> markerModelList;
            String arrayMarker = PreferenceUtils.getString(context, "arrayMarker");
            if (!TextUtils.isEmpty(arrayMarker)) {
                markerModelList = (ArrayList<MarkerPointWrapperModel>) new com.google.gson.Gson().fromJson(arrayMarker, new SortedDistanceMarkerPointListType().getType());
            }

            String area_measure = PreferenceUtils.getString(context, "AREA_MEASURE");
            if (!TextUtils.isEmpty(area_measure)) {
                try {
                    measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new SortedDistanceMeasureWrapListType().getType());
                } catch (Throwable e) {
                    measures = (ArrayList) new com.google.gson.Gson().fromJson(area_measure, new SortedDistanceMeasureListType().getType());
                }
            }
            String currentCharity = getContext().getResources().getString(R.string.calculate_distance);
            measures = getMeasuresByFilter(currentCharity);

            // Sorted in place before the adapter is built, so searchByName also walks the list in
            // this order.
            Collections.sort(measures, new MeasureComparator(8));

            adapter = new MeasureHistoryAdapter(measures, context, false, itemListener, new IntegerConsumer(5)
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
     * Unlike the area list's filter, each item's getFilter value is compared directly with no
     * check of its measurement; a null filter throws, and the catch skips that item.
     */
    public static ArrayList getMeasuresByFilter(String filter) {
        ArrayList measuresFilteredList = new ArrayList();
        for (MeasureItem measure : measures) {
            try {
                if (measure.getFilter().equalsIgnoreCase(filter)) {
                    measuresFilteredList.add(measure);
                }
                Log.d("atrraaa", "filterCharity: " + filter);
            } catch (Exception e) {
            }
        }
        return measuresFilteredList;
    }

    /**
     * Case-insensitive name substring search over the full static list: for example, "road" keeps
     * "Road 1" and "Side road". Each query starts again from measures, not from the previous
     * result.
     */
    public static void searchByName(String text) {
        ArrayList temp = new ArrayList();
        for (MeasureItem d : measures) {
            if (d.getName().toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }

        // Assigns a fresh list to the adapter rather than editing its current one, so measures
        // stays intact.
        if (temp.isEmpty()) {
            adapter.measureList = new ArrayList();
            adapter.notifyDataSetChanged();
        } else {
            adapter.measureList = temp;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returning false lets the SearchView run its default submit handling; filtering already
     * happens on each text change.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Exceptions from searchByName, such as when the adapter is null after onDestroyView, are
     * logged and leave the shown list unchanged.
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
