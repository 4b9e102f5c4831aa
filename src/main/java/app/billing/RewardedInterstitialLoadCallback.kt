/*
 * Load callback for a rewarded interstitial that writes its outcome into the shared RewardManager.
 * On success it stores the ad, resets retryCount, clears loadInProgress and calls
 * dismissAndPrepare with the owner's listener. On failure it clears the ad and loadInProgress,
 * calls dismissAndPrepare with null and may show the loading dialog. Both outcomes log an
 * analytics event named after the activity's simple class name when App.analyticsHolder is set.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import field.areameasurement.gpsareameasurement.ads.App

internal class RewardedInterstitialLoadCallback(
    private val activity: Activity?,
    private val callback: RewardListener2?,
    private val owner: RewardManager,
) : RewardedInterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.rewardedInterstitialAd = null
        owner.loadInProgress = false

        App.analyticsHolder?.also {
            // When activity is null the template prints "null", giving names such as
            // "null_rewardedinter_ad_failed_key".
            with(activity) {
                it.logEvent(
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_failed_key") ,
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_failed_value"),
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_failed_event")
                )
            }
        }
        Log.d(
            "rewardedLoad14516",
            "${activity?.javaClass?.simpleName}__onAdFailedToLoad rewarded inter"
        )
        // Passing null here, not the callback, means no listener is handed on after a failure.
        owner.dismissAndPrepare(activity, null)
        // The loading dialog is shown only when both a callback and an activity were supplied.
        if (callback!= null && activity != null) {
            with(owner) { activity.showLoadingDialog() }
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        App.analyticsHolder?.also {
            with(activity) {
                it.logEvent(
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_loaded_key") ,
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_loaded_value"),
                    ("${this?.javaClass?.simpleName}_rewardedinter_ad_loaded_event")
                )
            }
        }
        Log.d("rewardedLoad14516",  "${activity?.javaClass?.simpleName}__onAdLoaded rewarded inter")
        owner.rewardedInterstitialAd = ad
        // Setting retryCount to 0 means a later rewarded-video failure starts its retry check from
        // scratch.
        owner.retryCount = 0
        owner.loadInProgress = false
        // Hands the owner's own listener, not the callback given to this object, to
        // dismissAndPrepare.
        owner.dismissAndPrepare(activity, owner.listener)

    }
}
