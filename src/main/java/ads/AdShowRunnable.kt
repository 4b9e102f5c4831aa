/*
 * Shows the manager's loaded interstitial on the activity when run. It first attaches a
 * FullScreenListener that carries the same dialog reference and callback, and that listener
 * handles everything after the show.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import kotlin.jvm.internal.Ref

internal class AdShowRunnable(
    private val activity: Activity,
    private val context: Context,
    private val showDialog: Boolean,
    private val manager: InterstitialManager,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val callback: InterstitialCallback?
) : Runnable {
    override fun run() {
        val interstitial = manager.interstitialAd
        // If the ad was cleared before this runs, nothing happens: the dialog stays up and
        // callback is never called.
        if (interstitial != null) {
            interstitial.fullScreenContentCallback = FullScreenListener(
                activity,
                context,
                showDialog,
                manager,
                dialogRef,
                callback
            )
            interstitial.show(activity)
        }
    }
}
