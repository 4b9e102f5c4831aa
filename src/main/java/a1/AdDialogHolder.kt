package a1

import android.app.Dialog
import android.content.Context

/**
 * Holds the progress dialog RewardManager shows while a rewarded ad loads, with the screen it is
 * shown on.
 */
class AdDialogHolder(val kind: Int, val cancelable: Boolean) {
    lateinit var context: Context
    var dialog: Dialog? = null
}
