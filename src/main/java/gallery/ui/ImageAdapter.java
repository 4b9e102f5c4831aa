/*
 * Shows image thumbnails in a RecyclerView and marks a row with a checkmark when its file path
 * also appears in a second list. onCreateViewHolder inflates a row and wires a ThumbViewHolder.
 * onBindViewHolder reads the ModelImage at the position, compares it against the selected entries
 * and loads the file with Glide. The adapter reads both public lists directly on every call and
 * keeps no copies.
 */
package gallery.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackRouter;

import com.bumptech.glide.Glide;

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage;

import java.util.ArrayList;
import field.areameasurement.gpsareameasurement.R;

public final class ImageAdapter extends InflatingAdapter {

    public CallbackRouter listener;
    /**
     * Raw lists holding ModelImage objects. Both must be assigned before the RecyclerView queries
     * the adapter, because getItemCount and binding dereference them without a null check.
     */
    public ArrayList images, selectedImages;

    public ImageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself.
        final View view = this.inflater.inflate(R.layout.row_image, parent, false);
        ThumbViewHolder h = new ThumbViewHolder(view);
        ImageView preview = view.findViewById(R.id.preview);
        h.thumbnail = view.findViewById(R.id.view_02bf);
        h.checkmark = view.findViewById(R.id.checkmark);
        TextView type = view.findViewById(R.id.type);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThumbViewHolder h1 = (ThumbViewHolder) holder;

        ModelImage image = (ModelImage) images.get(position);

        // stops at the first selected image with the same path
        h1.checkmark.setVisibility(View.GONE);
        // Hiding the checkmark first matters because holders are recycled, so a row reused from a
        // selected image would otherwise keep its checkmark. Matching compares filePath strings,
        // so a distinct ModelImage for the same file still counts as selected.
        for (Object selected : selectedImages){
            if (((ModelImage) selected).filePath.equals(image.filePath)){
                h1.checkmark.setVisibility(View.VISIBLE);
                break;
            }
        }

        String path = image.filePath;
        ImageView thumbnail = h1.thumbnail;
        // Glide takes the thumbnail's Context and loads the raw path string into the recycled
        // ImageView, replacing whatever it showed before.
        Glide.with(thumbnail.getContext()).load(path).into(thumbnail);
    }

}
