/*
 * Minimal RecyclerView view holder that only wraps an item view and adds no fields or binding.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
