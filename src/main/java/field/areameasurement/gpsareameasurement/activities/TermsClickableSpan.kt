/*
 * Underlined blue span that opens the terms page in a viewer app. It ignores clicks that arrive
 * within a second of the last accepted one.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

internal class TermsClickableSpan(private val activity: InAppPurchaseActivity) : ClickableSpan() {
    // Kept across clicks so that the one-second throttle applies
    private val lastClickTime = longArrayOf(0)

    override fun onClick(widget: View) {
        val activity: Context = activity
        val clickInterval = 1000

        val currentTime = System.currentTimeMillis()
        // For example, a click 400 ms after the last accepted one returns here without updating
        // the time.
        if ((currentTime - lastClickTime[0]) < clickInterval) {
            return
        }
        lastClickTime[0] = currentTime
        val urlTerms = "https://publisher.example/2021/02/fancy-text-style.html"
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlTerms)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                activity, "No app to view url, please install browser first", Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#448EE4")
        ds.isUnderlineText = true
    }
}
