/*
 * Click listener for the gallery screen. Action 0 returns the adapter's selected media to the
 * calling activity, and any other action just finishes it. Each selected item is flattened to one
 * comma-joined string of URI, name, size and MIME type. The list is returned under the extra
 * "selectedMedia" with result code -1 (Activity.RESULT_OK).
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import field.areameasurement.gpsareameasurement.models.Media;

import gallery.MediaAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class GalleryClickListener implements View.OnClickListener {
    public final int action;
    public final GalleryActivity activity;

    public GalleryClickListener(GalleryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity activityCopy = activity;
        switch (action) {
            case 0:
                MediaAdapter adapter = activityCopy.adapter;
                // A null adapter counts as no selection, so the toast is shown instead.
                ArrayList<Media> selectedMedia = adapter != null ? (ArrayList<Media>) adapter.selectionList : null;
                if (selectedMedia != null && !selectedMedia.isEmpty()) {
                    ArrayList<String> encodedList = new ArrayList<>();
                    Iterator<Media> iterator = selectedMedia.iterator();
                    while (iterator.hasNext()) {
                        Media media = iterator.next();
                        // Example: uri, "a.jpg", 2048 and "image/jpeg" give
                        // "uri,a.jpg,2048,image/jpeg". A name that contains a comma adds extra
                        // fields when the receiver splits on commas.
                        encodedList.add(media.getUri() + "," + media.getName() + "," + media.getSize() + "," + media.getMimeType());
                    }
                    Intent resultIntent = new Intent();
                    resultIntent.putStringArrayListExtra("selectedMedia", encodedList);
                    activityCopy.setResult(-1, resultIntent);
                    activityCopy.finish();
                } else {
                    Toast.makeText(activityCopy, "Please select files first", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                int defaultVal = GalleryActivity.defaultIndex;
                activityCopy.finish();
                break;
        }
    }
}
