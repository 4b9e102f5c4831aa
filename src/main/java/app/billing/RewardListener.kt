/*
 * Records on the RewardManager that a reward was earned. Kind 0 sets videoRewardEarned and any
 * other kind sets interRewardEarned. Only the flag reaches the owner; the item's amount and type
 * do not.
 */
package app.billing

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

internal class RewardListener(
    private val owner: RewardManager,
    private val kind: Int,
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            0 -> {
                Log.d("TAG", "The user earned the reward.")
                val rewardAmount = item.amount
                val rewardType = item.type
                owner.videoRewardEarned = true
            }

            else -> {
                owner.interRewardEarned = true
                Log.d("TAG", "User earned the reward.")
            }
        }
    }
}
