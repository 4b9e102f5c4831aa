package runnables;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import binding.ColorsBinding;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import gallery.ActivityItemsCallback;
import gallery.ClickHandler;
import gallery.FolderInfo;
import gallery.ItemClickListener;
import gallery.ItemsCallback;
import gallery.MediaAdapter;
import gallery.TaskRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Posted to the UI thread with the loaded albums. Kind 1 (target: the gallery's ItemsCallback,
 * payload: the FolderInfo list) fills the folder list, lets the title open it, shows the first
 * album's name and starts loading that album's images, which come back to an ItemsCallback of
 * kind 0 holding this task. A tapped album (through the list's ColorsBinding) closes the list,
 * shows its name and loads its images, which come back to an ActivityItemsCallback.
 */
public final class UiTask implements Runnable, ItemClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    // the folder list's click listener, set when the list is filled
    public ColorsBinding albumClick;
    // strong references to the pending image callbacks, which the loaders hold only weakly
    private ItemsCallback itemsCallback;
    private ActivityItemsCallback albumItemsCallback;

    public UiTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        CGalleryActivity activity = (CGalleryActivity) ((ItemsCallback) target).owner;
        ArrayList folders = (ArrayList) payload;
        activity.images = folders;
        activity.folderList.setLayoutManager(new LinearLayoutManager(activity));
        albumClick = new ColorsBinding(this, 0);
        activity.folderList.setAdapter(new MediaAdapter(activity, folders, albumClick));
        activity.titleView.setOnClickListener(new ClickHandler(this, 0));
        if (!folders.isEmpty()) {
            FolderInfo first = (FolderInfo) folders.get(0);
            activity.titleView.setText(first.name);
            itemsCallback = new ItemsCallback(this, 0);
            new Thread(new TaskRunnable(activity, new WeakReference<>(itemsCallback), first.id, 0)).start();
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        CGalleryActivity activity = (CGalleryActivity) ((ItemsCallback) target).owner;
        activity.hideFolderList();
        FolderInfo folder = (FolderInfo) activity.images.get(position);
        activity.titleView.setText(folder.name);
        albumItemsCallback = new ActivityItemsCallback(albumClick, albumClick.index);
        new Thread(new TaskRunnable(activity, new WeakReference<>(albumItemsCallback), folder.id, 0)).start();
    }
}
