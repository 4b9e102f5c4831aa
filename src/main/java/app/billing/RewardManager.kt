/*
 * Loads and shows rewarded ads for a listener and tracks the state between those steps. loadAd
 * requests a rewarded video with the stored context and adUnitId. showAd prefers a loaded video,
 * then a loaded rewarded interstitial, and otherwise shows a progress dialog and starts a load.
 * Each ad shown gets a RewardCallback and a RewardListener; the callback later clears the ad
 * references and earned flags here. When showing must wait, resumePending and showOnForeground are
 * set, and the ON_START handler then posts an AdLoadRunnable.
 */
package app.billing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import a1.AdDialogHolder
import f4.ReloadTask
import k5.LoadingDialogHolder
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class RewardManager : LifecycleObserver {


    /**
     * While this is null, loadAd logs its request event but loads nothing, and loadInProgress
     * stays false.
     */
    var context: Context? = null
    /**
     * This is read only inside loadAd's context block, where it must already be assigned or the
     * lateinit access throws.
     */
    lateinit var adUnitId: String
    var adLabel: String? = null


    var rewardedVideoAd: RewardedAd? = null
    var rewardedInterstitialAd: RewardedInterstitialAd? = null


    /**
     * It is set just before a request, and while it is true every loadAd call returns at once.
     */
    var loadInProgress = false
    var adDialog: AdDialogHolder? = null
    var loadingDialog: LoadingDialogHolder? = null

    /**
     * At 2 or more, loadAd resets it to 0 and shows the loading dialog instead of requesting an
     * ad.
     */
    var retryCount = 0

    var showOnForeground = false

    var listener: RewardListener2? = null

    /**
     * RewardCallback reads these on dismissal and resets the one that was true.
     */
    var videoRewardEarned = false
    var interRewardEarned = false


    /**
     * The toast is skipped for an activity that is finishing or destroyed.
     */
    fun showToast(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(
            activity,
            activity.resources.getString(
                R.string.no_reward_toast
            ),
            Toast.LENGTH_LONG
        ).show()

    }


    /**
     * This is a member extension, so it can be called only where this manager is the receiver
     * scope, as in loadAd.
     */
    fun Activity.showLoadingDialog() {
        val activity = this

        // A holder whose dialog is not showing is replaced on every call, and this happens even
        // when the activity is about to be rejected below.
        if (loadingDialog == null || loadingDialog?.dialog?.isShowing != true) {
            loadingDialog = LoadingDialogHolder(
                context = activity,
                reloadTask = ReloadTask(this@RewardManager, 7)
            )
        }

        if (activity.isFinishing || activity.isDestroyed) return

        if (loadingDialog?.dialog?.isShowing != true) {
            loadingDialog?.run {

                // The dialog is built once per holder, is not cancelable, and its layout click
                // runs a RetryClickListener.
                if (dialog == null) {
                    dialog = Dialog(context).apply {
                        setContentView(R.layout.dialog_admob_loading)
                        setCancelable(false)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }

                    dialog?.findViewById<ConstraintLayout>(R.id.linearLayout)
                        ?.setOnClickListener(
                            com.applovin.mediation.nativeAds.RetryClickListener(
                                this,
                                5
                            )
                        )

                }
                dialog?.show()
            }
        }
    }


    @Suppress("DEPRECATION")
    fun dismissAndPrepare(activity: Activity?, p: RewardListener2?) {
        try {
            // Throws when there is no dialog holder; the catch below ends the call then
            if (App.subscriptionDone &&
                adDialog?.let { it.dialog?.isShowing ?: false }!!
            ) {

                adDialog?.dialog?.dismiss()
                adDialog = null

                // With a null listener, as passed from loadAd, the dialog closes without showing
                // anything.
                if (activity != null && p != null && App.currentActivity !is AdActivity) {
                    activity.showAd(p)
                }

                return
            }


            if (rewardedInterstitialAd == null && rewardedVideoAd == null) {

                if (rewardedInterstitialAd != null && rewardedVideoAd != null) {
                    return
                }

                adDialog?.dialog?.dismiss()
                adDialog = null

                return
            }


            // Both flags must be true for onEnterForeground to schedule its runnable.
            resumePending = true
            showOnForeground = true

        } catch (e: Exception) {
            // Errors are ignored
        }
    }


    /**
     * Only a rewarded video is requested here, and it is skipped if one is already loaded.
     */
    fun loadAd(activity: Activity?, p: RewardListener2?) {
        if ((rewardedVideoAd != null)) {
            return
        }

        if (loadInProgress) {
            return
        }

        if (retryCount >= 2) {
            retryCount = 0
            dismissAndPrepare(activity, null)
            if (activity != null) {
                activity.showLoadingDialog()
            }
            return
        }

        App.analyticsHolder?.logEvent(
            activity?.javaClass?.simpleName + "_rewardedvideo_req_sent_key",
            activity?.javaClass?.simpleName + "_rewardedvideo_req_sent_value",
            activity?.javaClass?.simpleName + "_rewardedvideo_req_sent_event"
        )
        val adRequest = AdRequest.Builder().build()
        context?.let {
            loadInProgress = true
            RewardedAd.load(
                it,
                adUnitId,
                adRequest,
                RewardedVideoLoadCallback(
                    activity, p, this
                )
            )
        }

    }

    @Suppress("DEPRECATION")
    fun Activity.showAd(listner: RewardListener2) {
        listener = listner;
        rewardedVideoAd?.fullScreenContentCallback = RewardCallback(this, this@RewardManager, listner, 0)
        rewardedVideoAd?.let { ad ->
            if (App.subscriptionDone && App.currentActivity !is AdActivity) {
                ad.show(this, RewardListener(this@RewardManager, 0))

                resumePending = false
                showOnForeground = false

            } else {
                // The ad is loaded but cannot be shown now
                resumePending = true
                showOnForeground = true
            }
        } ?: run {

            listener = listner
            rewardedInterstitialAd?.fullScreenContentCallback = RewardCallback(this, this@RewardManager, listner, 1)
            // Unlike the video, an interstitial that cannot be shown now sets no pending flags.
            rewardedInterstitialAd?.let { ad ->
                if (App.subscriptionDone && App.currentActivity !is AdActivity) {
                    ad.show(this, RewardListener(this@RewardManager, 1))
                }
            } ?: run {
                // The dialog uses App.currentActivity rather than the receiver activity, and it is
                // skipped when that activity is missing, finishing or destroyed.
                App.currentActivity?.run {
                    if (!isFinishing && !isDestroyed) {
                        // The holder is created once and reused until dismissAndPrepare clears it.
                        if (adDialog == null) {
                            adDialog = AdDialogHolder(10, false).also {
                                it.context = this
                            }
                        }

                        if (adDialog?.dialog == null || adDialog?.dialog!!.isShowing == false) {
                            adDialog?.run {
                                if (dialog == null) {
                                    dialog = Dialog(context).apply {
                                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                                        setCancelable(false)
                                        setContentView(R.layout.dialog_full_screen_prog)
                                    }
                                }
                                dialog?.show()

                            }
                        }
                    }
                }

                // The load starts even if no dialog could be shown, and it is bound to the current
                // activity.
                loadAd(App.currentActivity,listner);
            }

        }
    }

    /**
     * Because it lives in the companion, this flag is shared by every RewardManager instance.
     */
    companion object {
        var resumePending=false;
    }



    /**
     * This runs only when the manager is registered as an observer of a lifecycle. It does not
     * clear either flag, and it delays the runnable by 500 ms on the main looper.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        if (showOnForeground && resumePending) {
            Handler(Looper.getMainLooper()).postDelayed(AdLoadRunnable(this, 0), 500)
        }
    }

}
