/*
 * Holds an item row's two image views. It looks up item_icon and icon_badge once, when the holder
 * is created, so binding doesn't search the view tree again. It also keeps the adapter that
 * created it.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ads.ItemAdapter;
import field.areameasurement.gpsareameasurement.R;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final ImageView badge;
    public final ItemAdapter adapter;

    public IconViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null when the inflated layout lacks the id.
        this.icon = (ImageView) view.findViewById(R.id.item_icon);
        this.badge = (ImageView) view.findViewById(R.id.icon_badge);
    }
}
