/*
 * Reacts to the lifecycle events of one interstitial show. On each event it dismisses the optional
 * loader dialog held in dialogRef if that dialog is still up, reports to callback and logs through
 * the manager's config. A show clears the manager's stored ad. A dismissal can start a fresh load.
 * A failure to show while the activity lacks window focus primes the config counter instead of
 * reporting.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

internal class FullScreenListener(
    private val activity: Activity,
    private val context: Context,
    private val showDialog: Boolean,
    private val manager: InterstitialManager,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val callback: InterstitialCallback?
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        // Requires a config; the debug toast stays off when one is set
        if (manager.config?.let { false }!!) {

            Toast.makeText(context, "T3", Toast.LENGTH_SHORT).show()
        }

        callback?.onAdClosed(true)
        callback?.onAdFailed()

        if (showDialog && dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }

        // When finishOnClose is set, the next ad is requested at once and its result is ignored,
        // so a later showAd can find one loaded.
        if (manager.finishOnClose) {
            manager.loadAd { }
        }

        manager.config?.logMessage(manager.adKey + " Ad Close Button Clicked", AdType.Interstitial)
    }



    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        // Requires a config; the debug toast stays off when one is set
        if (manager.config?.let { false }!!) {
            Toast.makeText(context, "T1", Toast.LENGTH_SHORT).show()
        }

        if (showDialog && dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }

        // With window focus the caller hears false. Without focus, callback is not called and
        // interstitialCounter is set to interstitialLimit, so the next showAd call passes its
        // counter check at once.
        if (activity.hasWindowFocus()) {
            callback?.onAdClosed(false)
        } else {
            manager.config?.let {
                it.interstitialCounter = it.interstitialLimit
            }
        }

        manager.config?.logMessage(
            manager.adKey + " Ad Failed to Show fullscreen",
            AdType.Interstitial
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Requires a config; the debug toast stays off when one is set
        if (manager.config?.let { false }!!) {
            Toast.makeText(context, "T2", Toast.LENGTH_SHORT).show()
        }

        // The shown ad is dropped so later showAd calls cannot reuse it; until loadAd stores
        // another, they take the reserve or not-ready branch.
        manager.interstitialAd = null

        if (showDialog && dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }

        callback?.onAdShown()
        manager.config?.logMessage(manager.adKey + " Ad Showed", AdType.Interstitial)

        Log.d("POPQ", "onAdShowedFullScreenContent: "+manager.adKey)
    }
}
