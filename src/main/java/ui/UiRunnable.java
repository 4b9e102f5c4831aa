package ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.delegate.MultiRoleDelegate;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import gallery.ActivityItemsCallback;
import gallery.ItemClickListener;
import gallery.ItemsCallback;
import gallery.MediaAdapter;

import runnables.UiTask;
import field.areameasurement.gpsareameasurement.R;

/**
 * Posted to the UI thread once an album's images are stored in the gallery's selectedItems: shows
 * them in the image grid. Kind 1 comes from an album click (target: ActivityItemsCallback), kind 2
 * from the first load (target: ItemsCallback of kind 0). Tapping an image (its path is saved by the
 * holder) shows the done button.
 */
public final class UiRunnable implements Runnable, ItemClickListener {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final CGalleryActivity activity() {
        if (kind == 1) {
            return (CGalleryActivity) ((ItemsCallback) ((UiTask) ((ActivityItemsCallback) target).binding.holder).target).owner;
        }
        return (CGalleryActivity) ((ItemsCallback) ((UiTask) ((ItemsCallback) target).owner).target).owner;
    }

    @Override
    public final void run() {
        CGalleryActivity activity = activity();
        ItemClickListener listener = kind == 1 ? this : new MultiRoleDelegate(this, 3);
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.recyclerView.setAdapter(new MediaAdapter(activity, activity.selectedItems, listener));
    }

    @Override
    public final void onItemClick(int position, View view) {
        activity().findViewById(R.id.view_0703).setVisibility(View.VISIBLE);
    }
}
