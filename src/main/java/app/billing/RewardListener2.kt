package app.billing

/**
 * Told when a rewarded ad was watched to its reward, by the kind of ad that gave it.
 */
interface RewardListener2 {
    fun onVideoRewardEarned()

    fun onInterRewardEarned()
}
