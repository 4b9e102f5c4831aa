/*
 * Loads one interstitial at a time into interstitialAd and shows it behind a frequency counter
 * kept on the AdManager config. loadAd sends a request whose InterstitialLoadListener stores the
 * ad and may retry. showAd then does one of three things: it posts an AdShowRunnable, whose
 * FullScreenListener clears the ad once shown; it falls back to the config's reserve; or it only
 * advances the counter. So loadAd must have succeeded before showAd can display this manager's own
 * ad.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.Logger
import kotlin.jvm.internal.Ref

/**
 * InterstitialManager: Loads & shows interstitial ads.
 */
class InterstitialManager @JvmOverloads constructor(
    internal val context: Context,
    internal val adKey: String,
    internal val config: AdManager?,
    val finishOnClose: Boolean = true,
    val retryEnabled: Boolean = false,
    val maxRetries: Int = 3
) {
    /**
     * Set by InterstitialLoadListener on load and cleared on load failure or by FullScreenListener
     * once shown; showAd treats non-null as ready.
     */
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Counts requests sent since the last successful load; it is compared with maxRetries before
     * any retry.
     */
    internal var retryCount = 0

    /**
     * A request is sent only when all of these hold: config is present and not disabled, config
     * has an id for adKey, AD_ENABLED is not stored as false, and the active network has cellular,
     * VPN or Wi-Fi transport. Every failed check, and an empty id, exits without calling
     * isInterstitialLoaded.
     */
    fun loadAd(isInterstitialLoaded: (Boolean) -> Any?) {
        if (config != null && config.disabled) return

        var adUnitId =  config?.getPreference(adKey) ?: return
        val sharedPrefCustom =
            context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)

        // Only a stored value of exactly false blocks loading; a missing key does not.
        val adStatus =
            sharedPrefCustom.getString("AD_ENABLED", "").toString()

        if (adStatus != "false") {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ) {

                    if (config == null && config?.appOpenLoading == true) {
                        adUnitId = "ca-app-pub-3940256099942544/1033173712"
                    }
                    if (adUnitId.isNotEmpty()) {
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        try {
                            InterstitialAd.load(
                                context,
                                adUnitId,
                                adRequest,
                                InterstitialLoadListener(
                                    this,
                                    isInterstitialLoaded
                                )
                            )
                            retryCount++
                        } catch (e: Exception) {
                            // A load call that throws reports false at once; no retry is scheduled
                            // from here.
                            e.printStackTrace()
                            isInterstitialLoaded(false)
                            if (config != null && config.debugLogging) Logger(
                                context, Log.DEBUG
                            ).e(
                                adKey + " Load Failed: " + e.message,
                                AdType.Interstitial
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * With limit 3 and an ad loaded, counter 3 shows the ad and resets the counter to 1. The next
     * two calls report false and raise it to 2 and then 3, and the fourth call shows again.
     */
    fun showAd(
        context: Context,
        showDialog: Boolean,
        callback: InterstitialCallback?
    ) {

        if (config != null && config.disabled) {
            callback?.onAdClosed(false)
            return
        }


        // context must be an Activity; the cast is outside the try, so a ClassCastException
        // reaches the caller, not the callback.
        val activity = context as Activity

        try {
            // A null config makes config!! throw here, and the catch below turns that into
            // onAdClosed(false) plus a possible delayed reload.
            if (config!!.interstitialCounter >= config.interstitialLimit) {
                if (interstitialAd != null) {
                    // Dialog reference must be final to use in anonymous Runnable
                    val dialogRef = Ref.ObjectRef<Dialog?>()

                    // The dialog is not cancelable, so only code closes it, normally
                    // FullScreenListener.
                    if (showDialog) {
                        // Show a loader dialog if needed
                        dialogRef.element = Dialog(activity).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setContentView(config.dialogLayoutId)
                            if (window != null) window!!.setBackgroundDrawableResource(
                                android.R.color.transparent
                            )
                            setCancelable(false)
                            show()
                        }
                    }

                    // The counter restarts at 1 before the show is attempted; FullScreenListener
                    // sets it back to the limit only if showing fails without window focus.
                    config.interstitialCounter = 1

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        AdShowRunnable(
                            activity,
                            context,
                            showDialog,
                            this,
                            dialogRef,
                            callback
                        ), 500
                    )

                } else if (config.getPreference(adKey) != "" && adKey != "RESERVE_INTERSTITIAL") {
                    // With no ad of its own, a manager whose key has an id and is not
                    // RESERVE_INTERSTITIAL delegates to config.showInterstitialAd; the lambda
                    // forwards the result to callback.onAdClosed.
                    config.showInterstitialAd(context, binding.ColorsBinding { callback?.onAdClosed(it) })
                } else {
                    // Reached by the reserve key itself or by a key without an id. The counter
                    // stays at or above the limit, so the next call tries again.
                    callback?.onAdClosed(false)
                    config.logMessage(
                        "$adKey Ad not ready or loaded",
                        AdType.Interstitial
                    )
                }
            } else {
                callback?.onAdClosed(false)
                if (config.debugLogging) Logger(
                    context, Log.DEBUG
                ).e(
                    adKey + " Moved to next activity without ad due to " +
                            ": counter not reached : value = " + config.interstitialCounter,
                    AdType.Interstitial
                )
                config.interstitialCounter = config.interstitialCounter + 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onAdClosed(false)
            // Any exception in the block can schedule a reload 2000 ms later, but only while
            // retryCount is under maxRetries.
            if (retryEnabled && retryCount < maxRetries) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ loadAd { } }, 2000)
            }
            if (config != null && config.debugLogging) Logger(
                context, Log.DEBUG
            ).e(
                adKey + " Ad Failed with Exception => " + e.message,
                AdType.Interstitial
            )
        }
    }

    /**
     * showAd from this manager's own context, the form the home, more-tools and onboarding screens
     * call: callback gets (ad shown, false, false) once the attempt is over.
     */
    fun showAd(showDialog: Boolean, callback: (Boolean, Boolean, Boolean) -> Unit) =
        showAd(context, showDialog, object : InterstitialCallback {
            // Only onAdClosed drives callback, so when FullScreenListener skips it (a show failing
            // without window focus) callback is never called.
            override fun onAdClosed(isInterstitialAdShown: Boolean) = callback(isInterstitialAdShown, false, false)
            override fun onAdShown() {}
            override fun onAdFailed() {}
        })

    /**
     * Shows the loaded ad for AdManager's reserve, behind the loading dialog it already put up;
     * callback hears whether an ad was shown. With no ad loaded, the dialog closes and callback
     * gets false.
     */
    fun showInterstitialAd(
        activity: Activity,
        context: Context,
        callback: binding.ColorsBinding,
        dialog: Dialog,
        showDialog: Boolean
    ) {
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = dialog
        if (interstitialAd == null) {
            if (dialog.isShowing) dialog.dismiss()
            callback.complete(false)
            return
        }
        // Runs on the calling thread with no delay and neither reads nor changes
        // interstitialCounter.
        AdShowRunnable(activity, context, showDialog, this, dialogRef, object : InterstitialCallback {
            override fun onAdClosed(isInterstitialAdShown: Boolean) = callback.complete(isInterstitialAdShown)
            override fun onAdShown() {}
            override fun onAdFailed() {}
        }).run()
    }

    companion object {
        /**
         * Overloaded method (Java-friendly) with default showDialog param
         */
        @JvmStatic
        fun showAdDefaults(
            manager: InterstitialManager,
            showDialog: Boolean = true,
            callback: InterstitialCallback?
        ) {
            // Uses the manager's own context, which showAd casts to Activity, so the manager must
            // have been built with an Activity.
            manager.showAd(manager.context, showDialog, callback)
        }

        /**
         * Preloads an ad using the current config
         */
        @JvmStatic
        fun preloadAd(manager: InterstitialManager) {
            manager.loadAd { }
        }

        /**
         * Shows an ad without waiting for the interstitial counter
         */
        @JvmStatic
        fun showAdIfReady(
            manager: InterstitialManager,
            callback: InterstitialCallback
        ) {
            val config = manager.config

            if (config != null && config.disabled) {
                callback.onAdClosed(false)
                return
            }
            // Raising the counter to the limit makes showAd's counter check pass, so a loaded ad
            // shows at once; a null config still ends in onAdClosed(false) through showAd's catch.
            config?.let {
                it.interstitialCounter = it.interstitialLimit
            }
            showAdDefaults(manager, true, callback)
        }
    }

}
