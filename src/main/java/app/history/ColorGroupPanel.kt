package app.history

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.colors.ColorGroup
import field.areameasurement.gpsareameasurement.R
import gallery.ClickHandler2

/**
 * The colour groups of the save screen's group dialog. The screen sets context, items (its
 * ColorGroups) and listener; a tapped row becomes selectedGroup and goes to the listener through
 * ClickHandler2.
 */
class ColorGroupPanel : RecyclerView.Adapter<ColorGroupViewHolder>() {
    var context: Context? = null
    var items: List<Any> = emptyList()
    var listener: ColorGroupListener? = null
    var selectedGroup: ColorGroup? = null

    /** The rows, under the name ClickHandler2 reads. */
    val groups: List<Any>
        get() = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorGroupViewHolder =
        ColorGroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_group_item, parent, false))

    override fun onBindViewHolder(holder: ColorGroupViewHolder, position: Int) {
        val group = items[position] as ColorGroup
        holder.nameView.text = group.name
        // A colour that doesn't parse leaves the swatch as it is.
        try {
            holder.colorView.setBackgroundColor(Color.parseColor(group.color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.itemView.setOnClickListener(ClickHandler2(2, this, holder))
    }
}
