// Stand-in for the list click of AppCompat's AlertController.AlertParams (not public in the
// library), which app.ui.ViewHelper (kind 6) sets on the dialog's list: the item listener is told
// the position, and a plain (not single-choice) list closes the dialog.
package dialog;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final DialogParams params;
    private final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemListener.onClick(controller.dialog, position);
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}
