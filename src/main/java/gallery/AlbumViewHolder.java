/*
 * Row holder for a folder list showing a title, a thumbnail and a selection mark. A click moves
 * the adapter's single selected position to this row and redraws the old and new rows. It then
 * forwards the position and view to the adapter's selectionList, which must implement
 * ItemClickListener.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import field.areameasurement.gpsareameasurement.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView checkView;
    public final ImageView thumbView;
    public final MediaAdapter adapter;
    public final TextView titleView;

    public AlbumViewHolder(final MediaAdapter statusAdapter, final View view) {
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
        // The previous position is read before it is overwritten so both rows get redrawn;
        // clicking the already selected row just notifies that row twice.
        final int selectedPosition = adapter.selectedPosition;
        adapter.selectedPosition = this.getAdapterPosition();

        adapter.notifyItemChanged(selectedPosition);
        adapter.notifyItemChanged(this.adapter.selectedPosition);

        ((ItemClickListener) this.adapter.selectionList).onItemClick(this.getAdapterPosition(), view);
    }
}
