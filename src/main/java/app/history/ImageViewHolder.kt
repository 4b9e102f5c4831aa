/*
 * Holds the left, middle and right icon views of one row.
 */
package app.history

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val leftIcon: ImageView = itemView.findViewById(R.id.leftIcon)
    val middleIcon: ImageView = itemView.findViewById(R.id.middleIcon)
    val rightIcon: ImageView = itemView.findViewById(R.id.rightIcon)
}
