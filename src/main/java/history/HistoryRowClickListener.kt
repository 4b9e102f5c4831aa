package history

import ads.ItemAdapter
import android.view.View
import field.areameasurement.gpsareameasurement.activities.FilePickerActivity

/**
 * A tapped file-picker row (the adapter's items hold the FilePickerActivity): kind 1, a file
 * shown by its picture, opens the preview; kind 0 (a text file) and kind 2 (a folder) pick the file
 * or enter the folder.
 */
class HistoryRowClickListener(private val adapter: ItemAdapter, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (adapter.items as FilePickerActivity).handleItemClick(position, kind == 1)
    }
}
