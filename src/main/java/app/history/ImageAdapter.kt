/*
 * Shows a grid or list of drawable resource IDs and reports the tapped position through listener.
 * onCreateViewHolder inflates folder_item and sets FileViewHolder.image, and onBindViewHolder
 * loads the drawable and attaches the click handler.
 */
package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

class ImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the user taps an image; the lateinit field is read on click.
     */
    lateinit var listener: (Int) -> Unit
    lateinit var images: List<Int>
    lateinit var  context: Context

    constructor(context: Context, images: List<Int>) : this() {
        this.context = context
        this.images = images
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as FileViewHolder
        val imageRes = images[position]

        vh.image.setImageResource(imageRes)

        // The position captured here is the one reported, so it can be stale if items move without
        // a rebind.
        vh.image.setOnClickListener {
            listener.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.folder_item, parent, false)

        val vh = FileViewHolder(itemView)
        vh.image = itemView.findViewById(R.id.image)

        return vh
    }
}
