/*
 * Makes the rate dialog's send button clickable again when it is run.
 */
package app.feedback.dialog

class EnableSendButtonRunnable (val dialog: RateDialog) : Runnable{
    override fun run() {
        dialog.sendBtn.isClickable = true
    }
}
