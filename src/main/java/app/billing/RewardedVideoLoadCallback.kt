/*
 * Load callback for a rewarded video ad, with a fallback that loads a rewarded interstitial when
 * the video fails. On success it stores the ad, resets retryCount, clears loadInProgress and calls
 * dismissAndPrepare with the owner's listener. On failure it clears the video ad. If no rewarded
 * interstitial is already held, it either gives up once retryCount is 3 or more, or requests an
 * interstitial. That request is handled by RewardedInterstitialLoadCallback with the same
 * activity, callback and owner, so both callbacks write to one shared RewardManager state.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import field.areameasurement.gpsareameasurement.ads.App

internal class RewardedVideoLoadCallback(
    private val activity: Activity?,
    private val callback: RewardListener2?,
    private val owner: RewardManager,
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.loadInProgress = false
        owner.rewardedVideoAd = null
        App.analyticsHolder?.also {
            with(activity) {
                it.logEvent(
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_failed_key") ,
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_failed_value"),
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_failed_event")
                )
            }
        }
        Log.d(
            "rewardedLoad14516",
            "${activity?.javaClass?.simpleName}__onAdFailedToLoad rewarded video"
        )
        // An interstitial already loaded is kept as the fallback, and nothing new is requested.
        if (owner.rewardedInterstitialAd != null) {
            Log.d("rewardedInter", "Load ad.")
        } else {
            // loadInProgress was cleared at the top of this method, so this check passes unless
            // the flag changed in between.
            if (!owner.loadInProgress) {
                // retryCount is only read and reset in this class. For example, at 3 it goes back
                // to 0 and the attempt ends, while at 2 an interstitial request is sent.
                if (owner.retryCount >= 3) {
                    owner.retryCount = 0
                    owner.dismissAndPrepare(activity, callback)
                    if (activity != null) {
                        // Shown only when an activity exists; unlike the interstitial failure
                        // path, a null callback does not stop it.
                        with(owner) { activity.showLoadingDialog() }
                    }

                } else {
                    App.analyticsHolder?.also {
                        with(activity) {
                            it.logEvent(
                                ("${this?.javaClass?.simpleName}_rewardedinter_req_sent_key") ,
                                ("${this?.javaClass?.simpleName}_rewardedinter_req_sent_value"),
                                ("${this?.javaClass?.simpleName}_rewardedinter_req_sent_event")
                            )
                        }
                    }
                    // The flag is set before the request. If owner.context is null, no request is
                    // made and the flag stays true until other code clears it.
                    owner.loadInProgress = true
                    val context = owner.context
                    if (context != null) {
                        val adRequest = AdRequest.Builder().build()
                        // Uses the same owner.adUnitId as the video request.
                        RewardedInterstitialAd.load(
                            context,
                            owner.adUnitId,
                            adRequest,
                            RewardedInterstitialLoadCallback(
                                activity,
                                callback,
                                owner
                            )
                        )
                    }
                }
            }

        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        owner.rewardedVideoAd = ad
        owner.retryCount = 0
        owner.loadInProgress = false
        // dismissAndPrepare runs before the analytics event, so the event is logged after it.
        owner.dismissAndPrepare(activity, owner.listener)
        App.analyticsHolder?.also {
            with(activity) {
                it.logEvent(
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_loaded_key") ,
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_loaded_value"),
                    ("${this?.javaClass?.simpleName}_rewardedvideo_ad_loaded_event")
                )
            }
        }
        Log.d("rewardedLoad14516", "${activity?.javaClass?.simpleName}__onAdLoaded rewarded video")

    }

}
