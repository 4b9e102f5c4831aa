/*
 * Stores a freshly loaded item list as the gallery activity's selected items, then posts a
 * UiRunnable of mode 1, built with this callback, to the UI thread.
 */
package gallery;

import binding.ColorsBinding;

import runnables.UiTask;

import ui.UiRunnable;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import java.util.ArrayList;

public final class ActivityItemsCallback implements ItemsListener {
    public final ColorsBinding binding;
    public final int index;

    public ActivityItemsCallback(ColorsBinding colorsBinding, int index) {
        this.binding = colorsBinding;
        this.index = index;
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        ColorsBinding colorsBinding = binding;
        // The activity is reached through a chain of casts: binding.holder must be a UiTask whose
        // target is an ItemsCallback whose owner is a CGalleryActivity, or a ClassCastException is
        // thrown.
        final UiTask task = (UiTask) colorsBinding.holder;
        ((CGalleryActivity) ((ItemsCallback) task.target).owner).selectedItems = arrayList;

        ((CGalleryActivity) ((ItemsCallback) ((UiTask) colorsBinding.holder).target).owner).runOnUiThread(new UiRunnable(this, 1));
    }
}
