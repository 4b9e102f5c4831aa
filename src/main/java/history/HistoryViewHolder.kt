package history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * A row of the file picker (layout slide): the file's icon or preview, its name, and the row
 * that takes the tap.
 */
class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.file_icon)
    val title: TextView = view.findViewById(R.id.file_title)
    val row: View = view.findViewById(R.id.file_row)
}
