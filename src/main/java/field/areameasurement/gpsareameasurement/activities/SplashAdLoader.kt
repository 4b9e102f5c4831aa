/*
 * Acts as a one-argument callback for the splash screen, with kind choosing its role. Kind 0
 * ignores its argument and starts the splash ad work once. It sets up a RewardManager, starts the
 * countdown timer and, when the ad manager's current activity is a SplashActivity, loads the
 * splash interstitial, a reserve interstitial and a native ad. The splash interstitial reports
 * back to a kind 1 instance, which reads a Boolean and updates the activity's flags. Both kinds
 * return Unit.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Handler
import android.os.Looper
import android.util.Log
import ads.AdSlot
import ads.InterstitialManager
import app.billing.AdLoadRunnable
import app.billing.RewardManager
import app.colorpicker.GradientActionHandler
import colorpicker.ui.ColorAdapterCallback
import field.areameasurement.gpsareameasurement.ads.App

// kind 0 starts the splash ad loading, any other kind handles the splash interstitial result
class SplashAdLoader(
    val activity: SplashActivity,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val adManager = (activity.application as App).adManager
                Log.d(
                    "MYTAG",
                    "loadRemoteConfig: ${adManager?.getPreference("INTERSTITIAL_SPLASH")}"
                )
                // timerActive turns repeat calls into no-ops, so the reward manager, timer and ads
                // are set up only once per activity instance.
                if (!activity.timerActive) {
                    activity.timerActive = true
                    // A missing ad manager or preference leaves the ad unit id and label as empty
                    // strings.
                    val prefAdId = (activity.applicationContext as App).adManager
                        ?.getPreference("REWARDED_AD_ADMOB") ?: ""
                    val prefAdLabel = (activity.applicationContext as App).adManager
                        ?.getPreference("REWARDED_AD_ADMOB_INTERSTITIAL") ?: ""
                    val rewardManager = RewardManager().apply {
                        context = activity
                        adUnitId = prefAdId
                        adLabel = prefAdLabel
                    }
                    // The load is posted rather than run inline, so when invoked on the main
                    // thread it runs only after this call returns. App.rewardManager is assigned
                    // before that happens.
                    Handler(Looper.getMainLooper()).post(AdLoadRunnable(rewardManager, 1))
                    App.rewardManager = rewardManager
                    activity.splashTimer = SplashCountDownTimer(activity, 0).also { it.start() }
                    val am = (activity.application as App).adManager
                    // The is check is false when adManager is null, so every remaining ad step is
                    // skipped without a manager.
                    if (am?.activity is SplashActivity) {
                        am.checkNetworkAndLoad(GradientActionHandler(5))
                        // The kind 1 instance created here is what later receives this
                        // interstitial's Boolean result.
                        activity.interstitialAd = InterstitialManager(
                            activity, "INTERSTITIAL_SPLASH",
                            (activity.application as App).adManager
                        ).apply { loadAd(SplashAdLoader(activity, 1)) }
                        val am2 = (activity.application as App).adManager
                        if (am2 != null) {
                            val base = ReserveAdCallback(activity)
                            val proxy = ColorAdapterCallback(base, 1)
                            val appCtx = am2.context
                            // A reserve interstitial is created and recorded only when no slot
                            // keyed RESERVE_INTERSTITIAL holds a manager, so repeated calls do not
                            // add duplicates.
                            val existing = am2.findReservedAd("RESERVE_INTERSTITIAL")?.manager
                            if (existing == null) {
                                val reserve = InterstitialManager(
                                    appCtx, "RESERVE_INTERSTITIAL", am2,
                                    finishOnClose = true, retryEnabled = true
                                )
                                // The ReserveAdCallback reaches loadAd wrapped twice in
                                // ColorAdapterCallback, first with 1 and then with 2.
                                reserve.loadAd(ColorAdapterCallback(proxy, 2))
                                am2.reservedAds?.add(AdSlot().apply {
                                    manager = reserve
                                    key = "RESERVE_INTERSTITIAL"
                                })
                            }
                            am2.reserveNativeAd()
                        }
                    }
                }
            }
            else -> {
                // A non-Boolean argument throws ClassCastException here. A true value sets
                // adFailed and can lead on to loadConsentStatus. A false value only sets adShown.
                if (p1 as Boolean) {
                    activity.adFailed = true
                    // delayScheduled allows loadConsentStatus to be reached only once from this
                    // path, and a paused activity skips it without setting the flag.
                    if (!activity.delayScheduled && !activity.paused) {
                        activity.delayScheduled = true
                        Log.e("TAG", "Main Ad Show")
                        activity.loadConsentStatus()
                    }
                } else {
                    activity.adShown = true
                    Log.e("TAG", "Main Ad Fail")
                }
            }
        }
        return Unit
    }
}
