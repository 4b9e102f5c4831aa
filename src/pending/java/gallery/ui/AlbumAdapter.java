/*
 * Lists albums as RecyclerView rows. Each row shows a 48-pixel cropped cover from the album's
 * first image, the album name, an image-count subtitle and a scale animation that marks the one
 * selected row. items holds AlbumItem entries and selectedPosition holds the selected index.
 * onBindViewHolder reads both on every bind and starts a ValueAnimator that drives a
 * ScaleAnimatorListener. Row clicks go to a DismissDialogRunnable built with this adapter, the
 * position and the item.
 */
package gallery.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.albums.AlbumItem;
import app.callbacks.CallbackRouter;
import app.history.DismissDialogRunnable;
import app.selection.SelectionListener;

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class AlbumAdapter extends InflatingAdapter {

    public final ArrayList items = new ArrayList<>();
    public final SelectionListener listener;
    /**
     * -1 matches no position, so at first every row binds as unselected and shrinks to 0.8.
     */
    public int selectedPosition = -1;

    public AlbumAdapter(@NonNull Context context, @NonNull CallbackRouter listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder caches the four child views found here, so binding never searches the row
        // again.
        final View view = this.inflater.inflate(2131558829, parent, false);
        AlbumViewHolder h = new AlbumViewHolder(view);
        h.thumbnail = view.findViewById(2131362477);
        h.title = view.findViewById(2131363573);
        h.subtitle = view.findViewById(2131363574);
        h.container = view.findViewById(2131362159);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder h1 = (AlbumViewHolder) holder;

        AlbumItem item = (AlbumItem) items.get(position);
        // Each album must hold at least one image, since the cover is images.get(0). Glide decodes
        // the cover at 48x48 pixels and center-crops it to fill that square.
        com.bumptech.glide.Glide
                .with(h1.itemView.getContext())
                .load(Uri.fromFile(new File(((ModelImage) item.images.get(0)).filePath)))
                .apply(
                        new RequestOptions()
                                .override(48, 48)
                                .transform(new CenterCrop())
                )
                .into(h1.thumbnail);

        View infView = h1.itemView;
        ValueAnimator scaleAnimator;
        // The selected row grows from 0.8 to 1.0 and every other row shrinks from 1.0 to 0.8, each
        // over 500 ms. A fresh animator starts on every bind, so an unselected row that is bound
        // again jumps back to full size and shrinks again.
        if (selectedPosition == position) {
            scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
            scaleAnimator.setDuration(500);
            scaleAnimator.addUpdateListener(new ScaleAnimatorListener(infView, h1, 0));
        } else {
            scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f);
            scaleAnimator.setDuration(500);
            scaleAnimator.addUpdateListener(new ScaleAnimatorListener(infView, h1, 1));
        }
        scaleAnimator.start();


        String title = ((AlbumItem) items.get(position)).name;
        h1.title.setText(title);

        // The subtitle is two string resources around the image count, so an album of 12 images
        // shows the first string, then "12", then the second.
        String subtitle = h1.itemView.getContext().getResources().getString(2131952105) + ((AlbumItem) items.get(position)).images.size() + h1.itemView.getContext().getResources().getString(2131952407);
        h1.subtitle.setText(subtitle);
        // The click listener captures this bind's position and item, so a row must be bound again
        // after items change for clicks to report the new entry.
        h1.itemView.setOnClickListener(new DismissDialogRunnable(this, position, item, 2));
    }
}
