/*
 * Holds one album row's views. The fields start null, are filled by
 * AlbumAdapter.onCreateViewHolder and are then read during binding and on every
 * ScaleAnimatorListener frame.
 */
package gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public TextView title, subtitle;
    public ConstraintLayout container;

    public AlbumViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
