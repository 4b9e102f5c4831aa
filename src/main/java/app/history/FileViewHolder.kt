package app.history

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the compass dial list (folder_item); ImageAdapter sets [image] when it creates the row.
 */
class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var image: ImageView
}
