/*
 * Handles every click in the rate dialog, branching on the index each view was registered with.
 * Star indexes call updateRating. Close logs an analytics event and dismisses. Send logs an event,
 * dismisses, disables the send button and opens either the support screen or the store listing,
 * then posts EnableSendButtonRunnable to re-enable the button after one second.
 */
package app.feedback.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CustomerSupportActivity

// index 0..4 selects a star rating, 5 closes the dialog, anything else is the send button
class RateDialogClickListener (val dialog: RateDialog, val index : Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Uses the host context, not the dialog's themed one, for strings, analytics and launching
        // activities.
        val context = dialog.hostContext
        when(index){
            0 -> {
                dialog.updateRating(1)
            }
            1 -> {
                dialog.updateRating(2)
            }
            2 -> {
                dialog.updateRating(3)
            }
            3 -> {
                dialog.updateRating(4)
            }
            4 -> {
                dialog.updateRating(5)
            }
            5 -> {
                d_2.c0(FirebaseAnalytics.getInstance(context), "setngRatUs_ClosDlog")
                dialog.dismiss()
            }
            else -> {
                // Ratings 1 to 4 set the sendFeedback label, while five stars set keepFiveStar and
                // fall to the store branch. Before any star is tapped, the label is whatever the
                // layout defines.
                if (dialog.sendBtn.text == context.getString(R.string.sendFeedback)) {
                    d_2.c0(FirebaseAnalytics.getInstance(context), "setngRatUs_sndFeedbck")
                    dialog.dismiss()
                    // Blocks repeat taps while the next activity starts; the delayed runnable
                    // undoes this.
                    dialog.sendBtn.isClickable = false
                    context.startActivity(Intent(context, CustomerSupportActivity::class.java))
                    // myLooper() is non-null here because click callbacks run on the main thread,
                    // which has a looper.
                    Handler(Looper.myLooper()!!).postDelayed(EnableSendButtonRunnable(dialog), 1000)
                }
                else {
                    d_2.c0(FirebaseAnalytics.getInstance(context), "setngRatUs_rated")
                    dialog.dismiss()
                    dialog.sendBtn.isClickable = false
                    // Tries the market scheme first; if no activity handles it,
                    // ActivityNotFoundException leads to the web listing.
                    try {
                        val uri: Uri = Uri.parse("market://details?id=field.areameasurement.gpsareameasurement")
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                uri
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        val uri: Uri =
                            Uri.parse("https://play.google.com/store/apps/details?id=field.areameasurement.gpsareameasurement")
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                uri
                            )
                        )
                    } finally {
                        // Placed in finally so the button is re-enabled after either intent, and
                        // still before the exception propagates if the web launch also throws.
                        Handler(Looper.myLooper()!!).postDelayed(EnableSendButtonRunnable(dialog), 1000)
                    }
                }
            }
        }
    }

}
