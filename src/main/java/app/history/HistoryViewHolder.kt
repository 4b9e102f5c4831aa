/*
 * Holds the views of one history row and attaches its click handlers when it is created. The menu
 * button opens the options popup (ItemClickListener type 0), a row tap toggles selection (type 1),
 * and a long press goes to DefaultClickListener, all tied to the same HistoryAdapter.
 */
package app.history

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import field.areameasurement.gpsareameasurement.R

class HistoryViewHolder(adapter: HistoryAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

     val titleText: MaterialTextView = itemView.findViewById(R.id.logTitle)
     val subtitleText: MaterialTextView = itemView.findViewById(R.id.subTitle)
     val valueText: MaterialTextView = itemView.findViewById(R.id.time_text)
     val dateText: MaterialTextView = itemView.findViewById(R.id.date_text)
     val menuButton: AppCompatImageView = itemView.findViewById(R.id.menu_button)
     val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.ckBox)

     init {
        // A marquee only scrolls while the view is selected, so the title is set selected right
        // after.
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSelected(true);
        // When nothing is selected yet, a new holder starts unchecked; onBindViewHolder then sets
        // the state from the item.
        if (adapter.selectedPositions.isEmpty()) {
            checkBox.setChecked(false);
        }
        // Type 0 makes the listener open the popup menu rather than toggle selection.
        menuButton.setOnClickListener(
            ItemClickListener(
                adapter,
                this,
                0
            )
        );
        itemView.setOnLongClickListener(
            DefaultClickListener(
                adapter
            )
        );
        // Type 1 makes the listener toggle the row's checked state, and only in selection mode.
        itemView.setOnClickListener(
            ItemClickListener(
                adapter,
                this,
                1
            )
        );
    }

}
