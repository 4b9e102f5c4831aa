package binding;

import android.view.View;

import gallery.ItemClickListener;

/**
 * The gallery's album click: passed on to the holder, the UiTask that filled the folder list
 * (it closes the list, shows the album's name and loads its images into an ActivityItemsCallback
 * holding this, with index).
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
        ((ItemClickListener) holder).onItemClick(position, view);
    }
}
