/*
 * Binds one row of the language list. Each row shows the language name with its flag on the left,
 * plus a filled or unfilled marker depending on whether the row is the adapter's selectedPosition.
 * On the first bind whose code equals the device language, the adapter's selection is seeded from
 * that row. Row 0 also shows a header group with the chosen language. A click writes the new
 * selection into the adapter, reports it to LanguageActivity and rebinds every row.
 */
package app.history

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.LanguageActivity
import field.areameasurement.gpsareameasurement.utils.LocaleUtils

class LanguageViewHolder(private val adapter: LanguageAdapter, itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    private val nameView: TextView = itemView.findViewById(R.id.txtLanguage)
    private val valueView: TextView = itemView.findViewById(R.id.txtLanguageName)
    private val group: Group = itemView.findViewById(R.id.grpSelectedLanguage)
    /**
     * This looks up the same id as nameView, so both fields refer to one view, and the click
     * listener is attached to the name text.
     */
    private val checkView: AppCompatTextView = itemView.findViewById(R.id.txtLanguage)

    fun bind(language: Pair<String, String>) {
        val code: String = language.second
        // The language code doubles as the flag drawable's resource name.
        val drawable_de = adapter.getDrawableByName(code)
        val drawable_fill = adapter.getDrawableByName("ic_d_icon_fill")
        val drawable_unfill = adapter.getDrawableByName("ic_d_icon_unfill")

        val name: String = language.first
        nameView.text = name

        try {
            nameView.setCompoundDrawablesWithIntrinsicBounds(drawable_de, null, null, null)
        }catch (e:Exception){
            nameView.setCompoundDrawablesWithIntrinsicBounds(drawable_de, null, null, null)
            e.printStackTrace()
        }

        // Set initial selected position from the current language
        if (LocaleUtils.getLanguageCode(adapter.context) == code && adapter.firstRun) {
            // Clearing firstRun here means later rebinds do not move the selection back to the
            // device language after the user has picked another row.
            adapter.firstRun = false
            adapter.selectedPosition = adapterPosition
            adapter.selectedName = name
            adapter.selectedCode = code
        }

        // Apply the selected/unselected drawable
        if (adapterPosition == adapter.selectedPosition) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(drawable_de, null, drawable_fill, null)
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(
                drawable_de,
                null,
                drawable_unfill,
                null
            )
        }
        checkView.setOnClickListener(this)

        // Only the holder at position 0 shows the header group. The else branch hides it on any
        // recycled holder bound elsewhere.
        if (adapterPosition == 0) {
            group.visibility = View.VISIBLE
            // An empty selectedName means nothing has been chosen yet, so the header falls back to
            // finding the device language in the list.
            if (adapter.selectedName != null && adapter.selectedName?.isNotEmpty() == true) {
                valueView.text = adapter.selectedName
                valueView.setCompoundDrawablesWithIntrinsicBounds(
                    adapter.getDrawableByName(adapter.selectedCode),
                    null,
                    drawable_fill,
                    null
                )
            } else {
                // Every entry is scanned. If no code matches the device language, valueView keeps
                // whatever text it already had.
                for (language2 in adapter.languages) {
                    if (LocaleUtils.getLanguageCode(adapter.context) == language2.second) {
                        valueView.text = language2.first
                        valueView.setCompoundDrawablesWithIntrinsicBounds(
                            adapter.getDrawableByName(language2.second.toString()),
                            null,
                            drawable_fill,
                            null
                        )
                    }
                }
            }
        } else {
            group.visibility = View.GONE
        }
    }

    /**
     * The adapter's selection fields are set before the listener call and before
     * notifyDataSetChanged, so the rebind draws the new marker and header. Any exception is
     * swallowed silently, for example a failed cast of the listener or an adapterPosition of -1.
     */
    override fun onClick(v: View?) {
        try {
            Log.e(
                "TAG",
                getPosition().toString() + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>: " + adapterPosition
            )
            adapter.selectedPosition = adapterPosition
            adapter.selectedName = adapter.languages[adapterPosition].first
            adapter.selectedCode = adapter.languages[adapterPosition].second
            adapterPosition
            (adapter.mLanguageListener as LanguageActivity).onLanguageSelected(adapter.languages[adapterPosition])

            // Rebinding all rows moves the filled marker and refreshes the row-0 header at once.
            adapter.notifyDataSetChanged()
        } catch (ignore: Exception) {
        }
    }
}
