/*
 * Handles clicks for SelectMapToolTypeActivity, with actionType choosing the behaviour. Code 0
 * builds a LoadingMapActivity intent for pencil measuring. For Area or Distance it either opens
 * that intent or, when the stored counter and type call for it and SUBSCRIPTION_DONE is false,
 * shows the watch-rewarded dialog, stores the preference keys in RewardedPrefs and may start a
 * rewarded ad load. Code 1 shows the activity's interstitial, if there is one, with
 * DelayedAdListener. Code 2 animates the bottom sheet out. Any other code dismisses
 * dialogRewardedAdWatched and starts the stored intent.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import ads.InterstitialManager
import androidx.work.A_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import helpers.DensityUtil
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import network.NetworkUtil

class ToolTypeClickListener(val activity: SelectMapToolTypeActivity, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        val c = activity
        when (actionType) {
            0 -> {
                // The intent is stored on the activity so the fallback branch can start the same
                // intent later.
                c.intentGlobal = Intent(c, LoadingMapActivity::class.java)
                    .putExtra("measuretype", c.measureType)
                    .putExtra("measurewith", "Pencil")
                // A measureType other than Area or Distance builds the intent but neither starts
                // it nor hides the sheet.
                val isAreaMeasurement = c.measureType == "Area"
                val isDistanceMeasurement = c.measureType == "Distance"

                if (isAreaMeasurement) {
                    d_2.c0(FirebaseAnalytics.getInstance(c), "areaSizMeaurPncl_Opn")

                    val shownCount = DensityUtil.getShownCount(c, "rewarded_shown_area_pencil")
                    val storedType = A_2.j(c).getString("rewarded_shown_area_pencil_type", "")

                    // A rewarded ad is offered first unless the user is subscribed
                    val shouldShowForVideo = shownCount >= 24 && storedType == "REWARDED_VIDEO"
                    // For example, a count of 24 with REWARDED_VIDEO, or a count of 1 with
                    // REWARDED_INTER, triggers the offer. A count of 23 with REWARDED_VIDEO, or
                    // any count with an empty or other stored type, opens the map directly.
                    val shouldShowForRewarded = shownCount >= 1 && storedType == "REWARDED_INTER"

                    if ((shouldShowForVideo || shouldShowForRewarded) &&
                        !A_2.j(c).getBoolean("SUBSCRIPTION_DONE", false)
                    ) {
                        // The counter key and type key for this path are written to shared
                        // RewardedPrefs state.
                        RewardedPrefs.countValue = "rewarded_shown_area_pencil"
                        RewardedPrefs.rateValue = "rewarded_shown_area_pencil_type"

                        // The dialog is shown only for a live activity and only if it is not
                        // already showing. The load request is made only when a network is
                        // available, so offline the dialog appears with no load.
                        if (!c.isFinishing && !c.isDestroyed && !c.dialogWatchRewardedAd.isShowing) {
                            c.dialogWatchRewardedAd.show()

                            if (NetworkUtil.isNetworkAvailable(c)) {
                                App.analyticsHolder?.logEvent(c.localClassName + "_rewarded_watchad_clicked_key",
                                    c.localClassName + "_rewarded_watchad_clicked_value",
                                    c.localClassName + "_rewarded_watchad_clicked_event")

                                Log.d("rewardedLoad14516", "CustomFonts_rewardedLoadReq_sent")

                                // The ad loads into App.currentActivity, not into this activity,
                                // and does nothing if App.rewardManager is null.
                                App.rewardManager?.loadAd(App.currentActivity, null)
                            }
                        }
                        // Whether or not the dialog appeared, the selection resets and the sheet
                        // hides, and the return skips starting the map.
                        c.selectedIndex = 0
                        c.binding.bottomSheet.visibility = View.GONE
                        return
                    }

                    c.startActivity(c.intentGlobal)
                    c.binding.bottomSheet.visibility = View.GONE

                } else if (isDistanceMeasurement) {
                    d_2.c0(FirebaseAnalytics.getInstance(c), "distncMeaurPncl_Opn")

                    val shownCount = DensityUtil.getShownCount(c, "rewarded_shown_distance_pencil")
                    val storedType =
                        A_2.j(c).getString("rewarded_shown_distance_pencil_type", "")

                    // Same thresholds as the area branch, read from the distance-pencil keys.
                    val shouldShowForVideo = shownCount >= 24 && storedType == "REWARDED_VIDEO"
                    val shouldShowForRewarded = shownCount >= 1 && storedType == "REWARDED_INTER"

                    if ((shouldShowForVideo || shouldShowForRewarded) && !A_2.j(
                            c
                        ).getBoolean(
                            "SUBSCRIPTION_DONE",
                            false
                        )
                    ) {
                        RewardedPrefs.countValue = "rewarded_shown_distance_pencil"
                        RewardedPrefs.rateValue = "rewarded_shown_distance_pencil_type"

                        if (!c.isFinishing && !c.isDestroyed && !c.dialogWatchRewardedAd.isShowing) {
                            c.dialogWatchRewardedAd.show()

                            if (NetworkUtil.isNetworkAvailable(c)) {
                                App.analyticsHolder?.logEvent(c.localClassName + "_rewarded_watchad_clicked_key",
                                    c.localClassName + "_rewarded_watchad_clicked_value",
                                    c.localClassName + "_rewarded_watchad_clicked_event")

                                Log.d("rewardedLoad14516", "CustomFonts_rewardedLoadReq_sent")

                                App.rewardManager?.loadAd(App.currentActivity, null)
                            }
                        }
                        c.selectedIndex = 0
                        c.binding.bottomSheet.visibility = View.GONE
                        return
                    }

                    c.startActivity(c.intentGlobal)
                    c.binding.bottomSheet.visibility = View.GONE
                }
            }

                1 -> {
                    // Both d_2.c0 calls run on every code-1 click, whatever the measureType.
                    d_2.c0(FirebaseAnalytics.getInstance(c), "areaSizMeaurWlk")
                    d_2.c0(FirebaseAnalytics.getInstance(c), "distncMeaurWlk")
                    // If the activity has no interstitial, this click does nothing.
                    val z = c.interstitialAd
                    z?.let {
                        InterstitialManager.showAdDefaults(
                            it,
                            false,
                            DelayedAdListener(c, 0),
                        )
                    }
                }

                2 -> {
                    val animOutBottomAlphaZero: Animation =
                        AnimationUtils.loadAnimation(c, R.anim.anim_out_bottom_alpha_zero)
                    c.binding.bottomSheet.startAnimation(animOutBottomAlphaZero)
                    c.binding.bottomSheet.visibility = View.GONE
                }
            else -> {
                // intentGlobal must already hold an intent from an earlier code-0 click.
                val dialogRewardedAdWatched = c.dialogRewardedAdWatched
                dialogRewardedAdWatched.dismiss()
                c.startActivity(c.intentGlobal)
            }
        }
    }
}
