/*
 * Row holder with a single preview ImageView field, which the constructor leaves null for the
 * creator to assign.
 */
package gallery.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {


    public ImageView preview;

    public PreviewViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
