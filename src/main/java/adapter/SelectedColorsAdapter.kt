package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R
import model.PickerMode

/**
 * The colours of the gradient being built, in a row: a tap selects one (onItemAction(position,
 * false)), the delete button of the selected one asks to remove it (onItemAction(position, true)),
 * and in gradient mode a last "+" row adds a colour (onAdd). After a drag (SelectedColorsTouchCallback)
 * the reordered list and the selected position go to onColorsMoved. The host changes its list
 * itself and hands it back with updateColors.
 */
class SelectedColorsAdapter(
    private val mode: PickerMode,
    private val onItemAction: (Any, Any) -> Unit,
    private val onAdd: () -> Any?,
    private val onColorsMoved: (Any, Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var colors: ArrayList<Int> = ArrayList()
        private set
    var selectedPosition: Int = 0
        private set

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.colorSwatch)
        val ring: View = view.findViewById(R.id.selectedRing)
        val delete: View = view.findViewById(R.id.deleteColor)
    }

    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Takes the host's list itself (not a copy) and its selected position. */
    fun updateColors(colors: ArrayList<Int>, selectedPosition: Int) {
        this.colors = colors
        this.selectedPosition = selectedPosition
    }

    fun setColors(colors: ArrayList<Int>, selectedPosition: Int) {
        updateColors(colors, selectedPosition)
    }

    fun update(colors: ArrayList<Int>, selectedPosition: Int) {
        updateColors(colors, selectedPosition)
    }

    fun submitColors(colors: ArrayList<Int>, selectedPosition: Int) {
        updateColors(colors, selectedPosition)
    }

    private fun hasAddRow(): Boolean = mode == PickerMode.GRADIENT

    fun isColorPosition(position: Int): Boolean = position in colors.indices

    override fun getItemCount(): Int = colors.size + if (hasAddRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (isColorPosition(position)) TYPE_COLOR else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_COLOR) {
            ColorViewHolder(inflater.inflate(R.layout.colorpicker_selected_color_item, parent, false))
        } else {
            AddViewHolder(inflater.inflate(R.layout.colorpicker_add_color_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorViewHolder) {
            val selected = position == selectedPosition
            holder.swatch.setBackgroundColor(colors[position])
            holder.swatch.invalidate()
            holder.ring.visibility = if (selected) View.VISIBLE else View.GONE
            // Only a gradient has colours to spare.
            holder.delete.visibility = if (selected && colors.size > 1) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = selectedPosition
                selectedPosition = clicked
                if (isColorPosition(previous)) notifyItemChanged(previous)
                notifyItemChanged(clicked)
                onItemAction(clicked, false)
            }
            holder.delete.setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked != RecyclerView.NO_POSITION) onItemAction(clicked, true)
            }
        } else {
            holder.itemView.setOnClickListener { onAdd() }
        }
    }

    /** Moves a colour in the list; the selection stays on the colour it was on. */
    fun moveColor(from: Int, to: Int) {
        if (!isColorPosition(from) || !isColorPosition(to)) return
        val color = colors.removeAt(from)
        colors.add(to, color)
        selectedPosition = when {
            selectedPosition == from -> to
            from < selectedPosition && to >= selectedPosition -> selectedPosition - 1
            from > selectedPosition && to <= selectedPosition -> selectedPosition + 1
            else -> selectedPosition
        }
        notifyItemMoved(from, to)
    }

    /** Reports the order after a drag, as the host expects it: the list and the selected position. */
    fun onMoveFinished() {
        onColorsMoved(colors, selectedPosition)
    }

    /** Asks the host to remove the colour (it may refuse); the row is drawn again meanwhile. */
    fun requestDelete(position: Int) {
        if (!isColorPosition(position)) return
        notifyItemChanged(position)
        onItemAction(position, true)
    }

    private companion object {
        const val TYPE_COLOR = 0
        const val TYPE_ADD = 1
    }
}
