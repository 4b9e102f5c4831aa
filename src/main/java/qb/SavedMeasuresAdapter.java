/*
 * Turns a list of measurements into RecyclerView rows built from the platform's simple_list_item_1
 * layout, each showing the item's name. Tapping a row calls the listener's onMeasureSelected with
 * that item's id and the item. The row count is read from measures, so changes to that list need a
 * notify call before they show.
 */
package qb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import measure.MeasureItem;
import measure.MeasureListener;

/**
 * The legacy save screen's (SaveActivity) list of saved measurements: one row with the name each;
 * a tapped row goes to the listener with its measurement's id.
 */
public final class SavedMeasuresAdapter extends RecyclerView.Adapter<SavedMeasuresAdapter.Holder> {
    public final MeasureListener listener;
    public final List<? extends MeasureItem> measures;
    public final Context context;

    public SavedMeasuresAdapter(MeasureListener listener, List<? extends MeasureItem> measures, Context context) {
        this.listener = listener;
        this.measures = measures;
        this.context = context;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            // text1 is the only TextView in simple_list_item_1.
            name = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MeasureItem measure = measures.get(position);
        holder.name.setText(measure.getName());
        // Set on every bind, replacing the recycled row's old listener, so a tap reports the item
        // shown now.
        holder.itemView.setOnClickListener(v -> listener.onMeasureSelected(measure.getId(), measure));
    }

    @Override
    public int getItemCount() {
        return measures.size();
    }
}
