/*
 * Folder row holder that also publishes the clicked item's path. A click moves the adapter's
 * selected position here and redraws the previous and new rows. It then copies the item's path
 * into the static RewardedPrefs.labelValue and notifies the adapter's selectionList as an
 * ItemClickListener.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs;

public final class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView checkView;
    public final ImageView thumbView;
    public final TextView titleView;
    public final MediaAdapter adapter;

    public FolderViewHolder(final MediaAdapter statusAdapter, final View view) {
        super(view);
        this.adapter = statusAdapter;

        this.titleView = (TextView) view.findViewById(R.id.tvFolderName);
        this.thumbView = (ImageView) view.findViewById(R.id.ivFolderImage);
        this.checkView = (ImageView) view.findViewById(R.id.ivSelection);

        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        final MediaAdapter adapter = this.adapter;
        // Saved first so the previously selected row can be redrawn after the position changes.
        final int selectedPosition = adapter.selectedPosition;
        adapter.selectedPosition = this.getAdapterPosition();

        adapter.notifyItemChanged(selectedPosition);
        adapter.notifyItemChanged(this.adapter.selectedPosition);

        // adapter.items must hold an ImageItem at this position; any other element type throws
        // before the listener is called.
        RewardedPrefs.labelValue = ((ImageItem) this.adapter.items.get(this.getAdapterPosition())).path;

        ((ItemClickListener) this.adapter.selectionList).onItemClick(this.getAdapterPosition(), view);
    }
}
