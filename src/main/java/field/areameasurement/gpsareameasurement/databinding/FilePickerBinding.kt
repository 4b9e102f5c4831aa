/*
 * The constructor resolves each view once from root, and the non-null properties make a missing id
 * throw at construction. Callers reach the list and the empty-state views through these fields.
 */
package field.areameasurement.gpsareameasurement.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_file_picker (FilePickerActivity): close, the file list and the
 * placeholder shown while it is empty.
 */
class FilePickerBinding(val root: ConstraintLayout) {
    val close: ImageView = root.findViewById(R.id.close)
    val recyclerViewFilePicker: RecyclerView = root.findViewById(R.id.recyclerViewFilePicker)
    /**
     * This property is typed ConstraintLayout, so the view with id layoutEmpty must be one, or the
     * assignment throws ClassCastException.
     */
    val layoutEmpty: ConstraintLayout = root.findViewById(R.id.layoutEmpty)
    val emptyImage: ImageView = root.findViewById(R.id.emptyImage)
    val emptyMessage: TextView = root.findViewById(R.id.emptyMessage)
    val emptyHint: TextView = root.findViewById(R.id.emptyHint)

    companion object {
        // No parent is given, so the caller attaches root itself. The layout's root tag must be a
        // ConstraintLayout to survive the cast.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FilePickerBinding =
            FilePickerBinding(inflater.inflate(R.layout.activity_file_picker, null, false) as ConstraintLayout)
    }
}
