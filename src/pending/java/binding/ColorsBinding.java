package binding;

import android.view.View;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import gallery.ActivityItemsCallback;
import gallery.FolderInfo;
import gallery.ItemClickListener;
import gallery.ItemsCallback;
import gallery.TaskRunnable;

import runnables.UiTask;

import java.lang.ref.WeakReference;

/**
 * The gallery's album click (holder: the UiTask that filled the folder list): closes the folder
 * list, shows the album's name and loads its images, which come back to an ActivityItemsCallback
 * holding this.
 */
public final class ColorsBinding implements ItemClickListener {
    public final Object holder;
    public final int index;

    public ColorsBinding(Object holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onItemClick(int position, View view) {
        CGalleryActivity activity = (CGalleryActivity) ((ItemsCallback) ((UiTask) holder).target).owner;
        activity.hideFolderList();
        FolderInfo folder = (FolderInfo) activity.images.get(position);
        activity.titleView.setText(folder.name);
        ActivityItemsCallback itemsCallback = new ActivityItemsCallback(this, index);
        new Thread(new TaskRunnable(activity, new WeakReference<>(itemsCallback), folder.id, 0)).start();
    }
}
