/*
 * Shows either a fixed set of layouts, one row per layout id with nothing bound (mode 0), or a
 * list of MapModel entries as text rows naming consecutive point pairs (mode 1); the constructor
 * fixes the mode.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.TextViewHolder
import field.areameasurement.gpsareameasurement.models.MapModel

class PointListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: items holds layout ids, one per view type; otherwise items is an ArrayList<MapModel>
    val mode: Int
    /**
     * In mode 1 this stays null until an ArrayList<MapModel> is assigned, and getItemCount casts
     * it unchecked, so it must be set before the adapter is attached.
     */
    var items: Any? = null

    constructor() : super() {
        mode = 1
    }

    constructor(items: IntArray) : super() {
        mode = 0
        this.items = items
    }

    /**
     * Mode 0 uses the position as the view type, so with layout ids [a, b, c] row 1 inflates b.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> position
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate((items as IntArray)[viewType], parent, false)
                ItemViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(field.areameasurement.gpsareameasurement.R.layout.item_text, parent, false)
                TextViewHolder(view)
            }
        }
    }


    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as IntArray).size
            else -> (items as ArrayList<MapModel>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
            }

            else -> {
                val textViewHolder = holder as TextViewHolder
                val item = (items as ArrayList<MapModel>)[position]
                // Labels are 1-based: position 0 reads "P1 <---> P2 =  " followed by the item's
                // text.
                val nextPosition = position + 1
                textViewHolder.label.text = "P$nextPosition <---> P${nextPosition + 1}" + " =  " + item.text
            }
        }
    }


}
