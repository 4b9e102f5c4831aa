/*
 * Shows a list of ListItem rows as expandable entries, where only the row at selectedPosition
 * shows its footer text. onCreateViewHolder inflates layout_faq, finds the required views and
 * wraps them in an ItemBinding held by FaqItemHolder. onBindViewHolder reads them back from that
 * binding to fill and expand or collapse each row.
 */
package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemBinding
import com.bumptech.glide.d_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.ListItem

class ChoiceAdapter(context: Context, mList: ArrayList<ListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<ListItem> = mList
    /**
     * Index of the expanded row; the default of -1 matches no position, so every row starts
     * collapsed.
     */
    var selectedPosition = -1
    var anchorPosition = -1

    override fun getItemCount(): Int =items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a FaqItemHolder.
        val vh = holder as FaqItemHolder
        val item = items[position]
        val binding = vh.binding

        (binding.title as TextView).text = item.title
        (binding.subtitle as TextView).text = item.description

        val summary = binding.summary as TextView
        summary.text = item.footer

        val icon = binding.icon as ImageView
        // With selectedPosition = 2, row 2 shows its footer with the green icon, and every other
        // row hides its footer (GONE, so it takes no space) and shows the white icon.
        if (position == selectedPosition) {
            summary.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_plus_green)
        } else {
            summary.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_plus_white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_faq, parent, false)

        // Bind the row's views, reporting the first one that is missing
        var missingId = R.id.icon
        // missingId is set to each ID before that view is looked up, so when a lookup returns null
        // the exception below names the first view that was not found.
        val icon = d_2.S(R.id.icon, view) as ImageView?
        if (icon != null) {
            missingId = R.id.iconSummary
            val summary = d_2.S(R.id.iconSummary, view) as TextView?
            if (summary != null) {
                // The inflated root itself is the ConstraintLayout and is passed twice into
                // ItemBinding.
                val root = view as ConstraintLayout
                missingId = R.id.tvSubtitle
                val subtitle = d_2.S(R.id.tvSubtitle, view) as TextView?
                if (subtitle != null) {
                    missingId = R.id.tvTitle
                    val title = d_2.S(R.id.tvTitle, view) as TextView?
                    if (title != null) {
                        val binding = ItemBinding(root, icon, summary, root, subtitle, title)
                        return FaqItemHolder(this, binding)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


}
