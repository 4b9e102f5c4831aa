package app.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * One row of ColorGroupPanel (layout color_group_item): the group's colour and its name.
 */
class ColorGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val colorView: View = itemView.findViewById(R.id.groupColor)
    val nameView: TextView = itemView.findViewById(R.id.groupName)
}
