/*
 * Holder for an image row. ImageAdapter.onCreateViewHolder fills thumbnail and checkmark, and
 * binding toggles the checkmark and loads the thumbnail.
 */
package gallery.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public View checkmark;

    public ThumbViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
