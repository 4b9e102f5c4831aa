/*
 * One click listener serves several unrelated widgets, with kind picking the branch and fixing
 * what holder must be. Holder is a UiTask leading to the gallery activity for 0, a Dialog for 1, a
 * navigation menu presenter for 2, a date picker class for 3, a DialogController for 4, an
 * ActionMode for 5, and a Toolbar for every other value. A holder of the wrong type for its kind
 * fails with a ClassCastException when the click arrives.
 */
package gallery;

import runnables.UiTask;

import com.google.android.material.internal.NavigationMenuPresenter;

import androidx.appcompat.view.menu.MenuItemImpl;

import dialog.DialogController;

import androidx.appcompat.view.ActionMode;


import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

public final class ClickHandler implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Case 0 shows the dismiss overlay and the folder list and turns the arrow icon
                // 180 degrees; the clicked view is disabled only for the length of this call.
                view.setEnabled(false);
                final UiTask task = (UiTask) this.holder;
                ((CGalleryActivity) ((ItemsCallback) task.target).owner).dismissView.setVisibility(View.VISIBLE);
                final CGalleryActivity galleryActivity = (CGalleryActivity) ((ItemsCallback) task.target).owner;
                final RecyclerView mBinding = galleryActivity.folderList;
                mBinding.setVisibility(View.VISIBLE);
                final ImageView arrowIcon = ((CGalleryActivity) ((ItemsCallback) task.target).owner).findViewById(R.id.arrowIcon);
                arrowIcon.setRotation(180f);
                view.setEnabled(true);
                break;
            }
            case 1: {
                view.setEnabled(false);
                final Dialog dialog = (Dialog) this.holder;
                dialog.dismiss();
                view.setEnabled(true);
                break;
            }
            case 2: {
                final NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                final NavigationMenuPresenter presenter = (NavigationMenuPresenter) this.holder;
                final NavigationMenuPresenter adapter = presenter;
                // checked survives only when the item exists, is checkable and invoke() returned
                // true; only then is the item marked checked and the menu view refreshed.
                boolean checked = true;
                if (adapter != null) {
                    // Presenter updates are suspended around invoke() and resumed afterwards, on
                    // both the checked and unchecked paths.
                    adapter.setUpdateSuspended(true);
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performed = itemData != null && itemData.invoke();
                if (itemData == null || !itemData.isCheckable() || !performed) {
                    checked = false;
                } else {
                    presenter.setCheckedItem(itemData);
                }
                NavigationMenuPresenter adapterAfter = presenter;
                if (adapterAfter != null) {
                    adapterAfter.setUpdateSuspended(false);
                }
                if (checked) {
                    presenter.updateMenuView(false);
                    return;
                }
                break;
            }
            case 3: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.holder;
                // Only values 2 and 1 of field g act here: 2 calls b(1) and 1 calls b(2); any
                // other value does nothing.
                int mode = picker.g;
                if (mode == 2) {
                    picker.b(1);
                    return;
                } else if (mode == 1) {
                    picker.b(2);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                Message message;
                DialogController controller = (DialogController) this.holder;
                // Finds the stored message of whichever of the three buttons was clicked and sends
                // a copy made by Message.obtain, so the stored message can be sent again on a
                // later click; a button without a message, or any other view, sends nothing.
                if (view != controller.firstButton || (message = controller.firstMessage) == null) {
                    message = (view != controller.secondButton || (message = controller.secondMessage) == null) ? (view != controller.thirdButton || (message = controller.thirdMessage) == null) ? null : Message.obtain(controller.thirdMessage) : Message.obtain(controller.secondMessage);
                } else {
                    message = Message.obtain(controller.firstMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever button was clicked, message 1 carrying the dialog is then sent to the
                // controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 5: {
                ((ActionMode) this.holder).finish();
                return;
            }
            default: {
                // Reached by any kind other than 0 to 5, including negative values.
                Toolbar toolbar = (Toolbar) this.holder;
                toolbar.collapseActionView();
            }
        }
    }
}
