/*
 * Lists calculator history entries and switches each row between a normal view and a checkbox
 * selection mode, depending on CalculatorHistoryActivity.historyOpen. Row listeners built in
 * HistoryViewHolder read and change this adapter's items, selectedPositions, dialog and
 * share-timing fields. While selection mode is on, each bind enables or disables the activity's
 * button according to whether anything is selected.
 */
package app.history

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity
import field.areameasurement.gpsareameasurement.models.HistoryModel

/**
 * Only the secondary constructor sets the lateinit fields; an adapter built with the empty
 * constructor throws on first use of any of them.
 */
class HistoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var sizeListener: (Boolean) -> Unit
    lateinit var items: ArrayList<HistoryModel>
    lateinit var context: Context
    /**
     * Holds adapter positions of the checked rows; it starts empty.
     */
    lateinit var selectedPositions: ArrayList<Int>
    var dialog: Dialog? = null
    var lastShareTime: Long = 0
    /**
     * Minimum gap in milliseconds between two shares; at 0, every share request goes through.
     */
    var m_shareCooldown: Long = 0

    constructor(context: Context, items: ArrayList<HistoryModel>, sizeListener: (Boolean) -> Unit) : this() {
        this.context = context
        this.items = items
        this.sizeListener = sizeListener
        this.selectedPositions = ArrayList()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HistoryViewHolder
        val item = items[position]

        // In selection mode, time, date and menu are INVISIBLE (they keep their space) while the
        // checkbox shows; otherwise the checkbox is GONE.
        if (CalculatorHistoryActivity.historyOpen) {
            vh.valueText.visibility = View.INVISIBLE
            vh.dateText.visibility = View.INVISIBLE
            vh.menuButton.visibility = View.INVISIBLE
            vh.checkBox.visibility = View.VISIBLE
        } else {
            vh.valueText.visibility = View.VISIBLE
            vh.dateText.visibility = View.VISIBLE
            vh.menuButton.visibility = View.VISIBLE
            vh.checkBox.visibility = View.GONE
        }

        vh.titleText.text = item.expression
        vh.subtitleText.text = item.result
        vh.valueText.text = item.time
        vh.dateText.text = item.date
        // The checkbox is set from the model on every bind, so recycled views don't carry over
        // another row's state.
        vh.checkBox.isChecked = item.isSelected

        // The cast requires the context to be a CalculatorHistoryActivity whenever selection mode
        // is on.
        if (CalculatorHistoryActivity.historyOpen) {
            (context as CalculatorHistoryActivity).setButtonEnabled(selectedPositions.isNotEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_history_item, parent, false)
        return HistoryViewHolder(this, view)
    }

}
