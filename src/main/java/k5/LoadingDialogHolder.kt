package k5

import android.app.Dialog
import android.content.Context

/**
 * Holds the dialog RewardManager shows when the rewarded ad could not be loaded, with the action
 * its button runs to try again.
 */
class LoadingDialogHolder(val context: Context, val reloadTask: () -> Unit) {
    var dialog: Dialog? = null
}
