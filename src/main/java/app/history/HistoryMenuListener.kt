/*
 * Carries out the four actions of a history row's popup menu for the entry at a fixed position:
 * copy to the clipboard, share as text, reopen in the calculator, or ask to delete. Copy and share
 * build the same text from the history title, the expression and the result label and value.
 * Delete builds a dialog, stores it in adapter.dialog and hands its buttons to ScrollRunnable and
 * DialogClickListener.
 */
package app.history

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import com.google.android.material.textview.MaterialTextView
import common.ScrollRunnable
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CalculatorActivity
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity

/**
 * The position is fixed when the menu opens, and every branch indexes adapter.items with it.
 */
class HistoryMenuListener(val adapter: HistoryAdapter, val position: Int) : PopupMenu.OnMenuItemClickListener {

     override fun onMenuItemClick(menuItem: MenuItem): Boolean {
         when (menuItem.itemId) {
             R.id.editMenu -> {
                 val context = adapter.context

                 val title = context.getString(R.string.history_title)
                 val expression = adapter.items[position].expression
                 val result = adapter.items[position].result

                 // With title "History: ", expression "2+3" and result label "Result: ", this
                 // gives "History: 2+3" and then "Result: 5" on a second line.
                 val fullText = "$title$expression\n${context.getString(R.string.result_colon)}$result"

                 val clipboard =
                     context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

                 val clip = ClipData.newPlainText("label", fullText)
                 // If the clipboard service is null, nothing is copied, but the toast below still
                 // shows.
                 clipboard?.setPrimaryClip(clip)

                 Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
             }

             R.id.shareMenu -> {
                 val currentTime = System.currentTimeMillis()
                 // Example: with a 1000 ms cooldown and the last share at 5000, a request at 5600
                 // is ignored and one at 6000 goes through; the time is only recorded when a share
                 // starts.
                 if (currentTime - adapter.lastShareTime >= adapter.m_shareCooldown) {
                     adapter.lastShareTime = currentTime

                     val context: Context = adapter.context

                     val shareText = context.getString(R.string.history_title) +
                             adapter.items[position].expression + "\n" +
                             context.getString(R.string.result_colon) +
                             adapter.items[position].result

                     val shareIntent = Intent(Intent.ACTION_SEND).apply {
                         type = "text/plain"
                         // The subject is the app_share_subject string formatted with the app
                         // name.
                         putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_share_subject, context.getString(R.string.app_name)))
                         putExtra(Intent.EXTRA_TEXT, shareText)
                     }

                     context.startActivity(shareIntent)
                 }
             }

             R.id.reload -> {
                 // Only the expression is sent back to the calculator, under the "expression" key.
                 val btnTitle = adapter.items[position].expression

                 val intent = Intent(adapter.context, CalculatorActivity::class.java).apply {
                     putExtra("expression", btnTitle)
                     // CLEAR_TASK with CLEAR_TOP starts the calculator in a fresh task; the
                     // history activity is also finished when it is the context.
                     flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                             Intent.FLAG_ACTIVITY_CLEAR_TASK
                 }

                 adapter.context.startActivity(intent)
                 (adapter.context as? CalculatorHistoryActivity)?.finish()
             }

             // Each delete request builds a new dialog and replaces any earlier one in
             // adapter.dialog.
             R.id.delete -> {
                 adapter.dialog = Dialog(adapter.context)
                 adapter.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                 // Not cancelable, so the back key and taps outside don't close it.
                 adapter.dialog?.setCancelable(false)
                 adapter.dialog?.setContentView(R.layout.dialog_delete)
                 adapter.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                 adapter.dialog?.window?.setLayout(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT
                 )

                 val deleteButton = adapter.dialog?.findViewById<MaterialTextView>(R.id.removeButton)
                 val cancelButton = adapter.dialog?.findViewById<MaterialTextView>(R.id.cancelButton)

                 // The remove button gets a ScrollRunnable with this row's position; the cancel
                 // button gets a DialogClickListener.
                 deleteButton?.setOnClickListener(ScrollRunnable(position, 8, adapter))
                 cancelButton?.setOnClickListener(DialogClickListener(adapter, 2))

                 adapter.dialog?.show()
             }
         }
         // false is returned for every menu item, including ones that were handled.
         return false
     }
 }
