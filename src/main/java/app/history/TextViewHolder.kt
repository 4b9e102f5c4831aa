/*
 * Holds the single label view of one row.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label: TextView = itemView.findViewById(R.id.label)
}
