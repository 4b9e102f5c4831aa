/*
 * Reacts to the full-screen events of one rewarded ad on behalf of a RewardManager. Each event is
 * logged to analytics under names built from the activity's simple class name. The manager's
 * reference to the shown ad is then cleared. adType picks the ad: 0 means the rewarded video, and
 * any other value means the rewarded interstitial. On dismissal, the manager's matching earned
 * flag is read and reset, and it decides between the listener's reward call and the no-reward
 * toast.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import field.areameasurement.gpsareameasurement.ads.App

/**
 * activity is used for event names and the toast, while manager holds the ad references and earned
 * flags that this callback reads and clears.
 */
class RewardCallback(
    val activity: Activity,
    val manager: RewardManager,
    val listener: RewardListener2,
    val adType: Int
) : FullScreenContentCallback() {
    /**
     * Only adType 1 skips the base implementation, so type 0 and any other value besides 1 still
     * reach super.
     */
    override fun onAdClicked() {
        when (adType) {
            1 -> {

            }

            else -> super.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {


        when (adType) {
            0 -> {


                // The earned flag is part of each name, so activity MainActivity with an earned
                // reward logs the key "MainActivity_rewardedvideo_ad_earned_true_key".
                App.analyticsHolder?.logEvent(
                    activity.javaClass.simpleName + "_rewardedvideo_ad_earned_" + manager.videoRewardEarned + "_key",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_earned_" + manager.videoRewardEarned + "_value",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_earned_" + manager.videoRewardEarned + "_event"

                )
                Log.d("rewardedLoad14516", activity.javaClass.simpleName + "__rewardVideo_onDismiss_rewardEarned: ${manager.videoRewardEarned}")
                // The flag is cleared before the listener runs, so a later dismissal without a new
                // earned reward cannot grant it twice.
                if (manager.videoRewardEarned) {
                    manager.videoRewardEarned = false
                    listener.onVideoRewardEarned()
                } else {
                    manager.showToast(activity)
                }
                // loadAd returns early while rewardedVideoAd is non-null, so clearing it here
                // allows the next request.
                manager.rewardedVideoAd = null
            }

            else -> {
                App.analyticsHolder?.logEvent(
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_earned_" + manager.interRewardEarned + "_key",
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_earned_" + manager.interRewardEarned + "_value",
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_earned_" + manager.interRewardEarned + "_event"

                )
                Log.d("rewardedLoad14516", activity.javaClass.simpleName + "__rewardInter_onDismiss_rewardEarned: ${manager.interRewardEarned}")
                // This is the same pattern as the video branch, but it uses the interstitial flag
                // and onInterRewardEarned.
                if (manager.interRewardEarned) {
                    manager.interRewardEarned = false
                    listener.onInterRewardEarned()
                } else {
                    manager.showToast(activity)
                }
                // Once cleared, showAd no longer finds an interstitial to show.
                manager.rewardedInterstitialAd = null
            }
        }
    }

    /**
     * A failed show only logs the event and clears the ad reference, with neither a reward nor a
     * toast.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (adType) {
            0 -> {
                App.analyticsHolder?.logEvent(
                    activity.javaClass.simpleName + "_rewardedvideo_ad_failed_to_show_key",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_failed_to_show_value",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_failed_to_show_event"

                )
                Log.d("TAG", "Ad failed to show.")
                manager.rewardedVideoAd = null
            }

            else -> {
                App.analyticsHolder?.logEvent(
                    activity?.javaClass?.simpleName + "_rewardedinter_failed_to_show_key",
                    activity?.javaClass?.simpleName + "_rewardedinter_failed_to_show_value",
                    activity?.javaClass?.simpleName + "_rewardedinter_failed_to_show_event"

                )
                manager.rewardedInterstitialAd = null
            }
        }
    }

    /**
     * Like onAdClicked, only adType 1 bypasses the base implementation.
     */
    override fun onAdImpression() {
        when (adType) {
            1 -> {
            }

            else -> super.onAdImpression()
        }
    }

    override fun onAdShowedFullScreenContent() {

        when (adType) {
            0 -> {


                App.analyticsHolder?.logEvent(
                    activity.javaClass.simpleName + "_rewardedvideo_ad_showed_key",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_showed_value",
                    activity.javaClass.simpleName + "_rewardedvideo_ad_showed_event"

                )
                Log.d("rewardedLoad14516", activity.javaClass.simpleName + "__rewardVideo_onAdShowedFullScreenContent")
                // The reference is dropped as soon as the ad appears, before dismissal clears it
                // again, so a new load can start while the ad is on screen.
                manager.rewardedVideoAd = null
            }

            else -> {

                App.analyticsHolder?.logEvent(
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_showed_key",
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_showed_value",
                    activity?.javaClass?.simpleName + "_rewardedinter_ad_showed_event"

                )
                Log.d("rewardedLoad14516", activity?.javaClass?.simpleName + "__rewardInter_onAdShowedFullScreenContent")
                manager.rewardedInterstitialAd = null
            }
        }
    }

}
