package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

/**
 * The palette of ColorsFragment: one swatch per colour, a check on the selected one. A tap selects
 * the swatch and reports its position to onItemClick.
 */
class ColorsAdapter(private val onItemClick: (Any?) -> Unit) : RecyclerView.Adapter<ColorsAdapter.ColorViewHolder>() {

    var colors: ArrayList<Int> = ArrayList()

    /** -1 when the shown colour is not in the palette. */
    var selectedPosition: Int = -1

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.colorSwatch)
        val check: View = view.findViewById(R.id.colorCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.colorpicker_color_item, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.swatch.setBackgroundColor(colors[position])
        holder.swatch.invalidate()
        holder.check.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = clicked
            if (previous in colors.indices) notifyItemChanged(previous)
            notifyItemChanged(clicked)
            onItemClick(clicked)
        }
    }

    /**
     * Marks the palette colour written as "#RRGGBB" (alpha is not compared); a colour that is not
     * in the palette leaves no mark.
     */
    fun selectColorHex(hex: String) {
        val rgb = Color.parseColor(hex) and 0xFFFFFF
        selectedPosition = colors.indexOfFirst { (it and 0xFFFFFF) == rgb }
        notifyDataSetChanged()
    }

    fun setSelectedHex(hex: String) {
        selectColorHex(hex)
    }

    /**
     * Marks the colour written as "#RRGGBB"; one that is not in the palette takes the first place,
     * the last colour giving way, as ColorsFragment does with the saved colour.
     */
    fun addColor(hex: String) {
        val color = Color.parseColor(hex)
        val rgb = color and 0xFFFFFF
        val index = colors.indexOfFirst { (it and 0xFFFFFF) == rgb }
        if (index >= 0) {
            selectedPosition = index
        } else {
            if (colors.isNotEmpty()) colors.removeAt(colors.size - 1)
            colors.add(0, color)
            selectedPosition = 0
        }
        notifyDataSetChanged()
    }
}
