/*
 * Routes a loaded item list to the gallery activity and moves the follow-up work onto the UI
 * thread, whichever thread delivers the list. Kind 0 expects owner to be a UiTask leading to the
 * activity; it stores the list as selectedItems and posts a UiRunnable of mode 2. Any other kind
 * expects owner to be the activity itself and posts a UiTask of mode 1 carrying the list.
 */
package gallery;

import runnables.UiTask;

import ui.UiRunnable;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import java.util.ArrayList;

public final class ItemsCallback implements ItemsListener {
    public final Object owner;
    public final int kind;

    public ItemsCallback(final Object owner, final int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        switch (this.kind) {
            case 0: {
                // Kind 0 assigns selectedItems on the calling thread, before the UI post.
                final UiTask task = (UiTask) this.owner;
                ((CGalleryActivity) ((ItemsCallback) task.target).owner).selectedItems = arrayList;

                ((CGalleryActivity) ((ItemsCallback) ((UiTask) this.owner).target).owner).runOnUiThread(new UiRunnable(this, 2));
                return;
            }
            default: {
                ((CGalleryActivity) this.owner).runOnUiThread(new UiTask(1, this, arrayList));
                return;
            }
        }
    }
}
