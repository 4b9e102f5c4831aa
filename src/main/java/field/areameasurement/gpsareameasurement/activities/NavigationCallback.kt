/*
 * Decides where to go after an ad, based on the kind given at construction. onAdClosed casts
 * target to the activity or listener that kind expects and starts the next screen, usually
 * finishing the current one. As a reward listener, each reward event posts a MapActivityRunnable
 * to the main thread after 300 ms, with 0 for a video reward and 1 for an interstitial reward.
 * onAdFailed takes no action for any kind.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.os.bundleOf
import app.billing.RewardListener2
import ads.InterstitialCallback
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * target is cast according to kind, so the two must match. For example, kind 5 needs a
 * LanguageActivity and kind 8 an OnBoardingActivity, as ActivityClickListener pairs them.
 */
class NavigationCallback(
    @JvmField val target: Any,
    private val kind: Int
) : InterstitialCallback, RewardListener2 {

    override fun onAdShown() {
        when (kind) {
            // Only kind 7 reacts when the ad is shown; every other kind ignores this event.
            7 -> {
                com.bumptech.glide.c_2.a = 0
            }
        }
    }

    override fun onAdFailed() {
    }

    override fun onVideoRewardEarned() {
        (target as MapDialogInitializer).activity
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        // The delayed post goes through the main looper, so the runnable runs on the main thread
        // whichever thread delivered the reward.
        Handler(Looper.getMainLooper()).postDelayed(MapActivityRunnable(this, 0), 300)
    }

    override fun onInterRewardEarned() {
        (target as MapDialogInitializer).activity
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        Handler(Looper.getMainLooper()).postDelayed(MapActivityRunnable(this, 1), 300)
    }

    /**
     * granted is not consulted; the branch depends only on kind.
     */
    override fun onAdClosed(granted: Boolean) {
        when (kind) {
            0 -> {
                with(target as CalculatorActivity) {
                    startActivity(
                        Intent(
                            this,
                            CalculatorHistoryActivity::class.java
                        ).apply {
                            putExtras(bundleOf())
                        })
                }
            }

            1 -> {
                with(target as ExitScreenActivity) {
                    startActivity(
                        Intent(this, LoadingMapActivity::class.java).apply {
                            putExtras(bundleOf()
                                .apply {
                                    // measurementType comes from the exit screen, and measurewith
                                    // is fixed to Live on this path.
                                    putString("measuretype", measurementType)
                                    putString("measurewith", "Live")
                                })
                        })
                    finish()
                }
            }

            7 -> {
                with(target as NewMainActivity) {
                    val instance = FirebaseAnalytics.getInstance(this)
                    com.bumptech.glide.d_2.c0(instance, "BakPres_ExitApp")
                    // The exit screen starts without NewMainActivity being finished, so the main
                    // screen stays beneath it.
                    startActivity(
                        Intent(
                            this,
                            ExitScreenActivity::class.java
                        ).apply {
                            putExtras(bundleOf())
                        })
                }
            }

            5 -> {
                with(target as LanguageActivity) {
                    startActivity(
                        Intent(
                            this,
                            NewMainActivity::class.java
                        ).apply {
                            // CLEAR_TASK combined with NEW_TASK drops every earlier activity, so
                            // NewMainActivity becomes the root of the task.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                    finish()
                }
            }

            2 -> {

                with(target as FilePickerClickListener) {
                    activity.startActivity(
                        Intent(
                            activity,
                            SelectMapToolTypeActivity::class.java
                        )
                    )
                    activity.finish()
                }
            }

            3 -> {
                with(target as HelpActivity) {
                    // Only the onFirstTime marker continues to the main screen. Otherwise the help
                    // screen just closes back to its caller.
                    if (firstTimeFlag == "onFirstTime") {
                        startActivity(Intent(this, NewMainActivity::class.java).apply {
                            putExtras(bundleOf())
                        })
                        finish()
                    } else {
                        finish()
                    }
                }
            }

            8->{
                with(target as OnBoardingActivity) {
                    startActivity(Intent(this, InAppPurchaseActivity::class.java)
                        .apply { putExtras(bundleOf().apply { putBoolean("moveToHome",true) }) })
                    finish()
                }
            }

            9->{
                with(target as SavedMeasurementsNewActivity) {
                    startActivity(Intent(this, SelectMapToolTypeActivity::class.java))
                    finish()
                }
            }

            else -> {
                // Any kind not matched above, including 4 and 6, is treated as the splash case, so
                // target must be a SplashActivity.
                with(target as SplashActivity) {
                    moveToNextScreen()
                    Log.e("TAG", "Splash Ad Showed: ")
                }
            }
        }
    }
}
