/*
 * As a DefaultLifecycleObserver, sets App.subscriptionDone to true on start and false on stop. On
 * start it also decides whether the ad manager should show an app-open ad over the manager's
 * current activity. Two paths lead there. If a fragment is recorded, the fragment's simple class
 * name is checked against reservedNatives. Otherwise the activity's localClassName is checked
 * against lists of ad screens and app screens, and then against reservedInterstitials.
 */
package app.billing

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdActivity
import field.areameasurement.gpsareameasurement.activities.SplashActivity
import field.areameasurement.gpsareameasurement.ads.App

internal class AppStartObserver(private val app: App) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        App.subscriptionDone = true
        Log.e("TAG", "App Start ")
        // Stops when there is no ad manager or no tracked activity, or when the tracked activity
        // is itself an AdActivity.
        val manager = app.adManager ?: return
        val activity = manager.activity ?: return
        if (activity is AdActivity) return
        val fragment = manager.fragment
        // A null reservedNatives list allows the ad. In the else branch below, && binds tighter
        // than ||, so a name passes if it contains none of the ad-screen names or contains any of
        // the listed app screens. SplashActivity and AdActivity instances are excluded either way.
        if (fragment != null) {
            val reservedNatives = manager.reservedNatives
            if (reservedNatives == null || !reservedNatives.contains(fragment.javaClass.simpleName)) {
                Log.d("openAd if", activity.localClassName + " ")
                // BetaMapActivity never gets the app-open ad on this path.
                if (!activity.localClassName.contains("BetaMapActivity")) {
                    app.adManager?.showAppOpenAd(activity)
                }
            }
        } else if (activity !is SplashActivity && activity !is AdActivity
            && (!activity.localClassName.contains("AdActivity")
                && !activity.localClassName.contains("InterstitialAdActivity") && !activity.localClassName.contains("FullScreenAdActivity")
                && !activity.localClassName.contains("MTGAdSplashActivity") && !activity.localClassName.contains("MBBaseActivity")
                && !activity.localClassName.contains("MTGADActivity") && !activity.localClassName.contains("InMobiAdActivity")
                && !activity.localClassName.contains("InMobiInterstitialActivity") && !activity.localClassName.contains("AppLovinInterstitialActivity")
                && !activity.localClassName.contains("AppLovinRewardedVideoActivity") ||
                activity.localClassName.contains("CalculateAreaActivity")
                || activity.localClassName.contains("DistanceConverterActivity")
                || activity.localClassName.contains("EnergyConverterActivity")
                || activity.localClassName.contains("BubbleLevelerActivity")
                || activity.localClassName.contains("PowerConverterActivity")
                || activity.localClassName.contains("TemperatureConverterActivity")
                || activity.localClassName.contains("VelocityConverterActivity")
                || activity.localClassName.contains("VolumeConverterActivity")
                || activity.localClassName.contains("WeightConverterActivity")
                || activity.localClassName.contains("MapActivity")
                || activity.localClassName.contains("FAQsActivity")
                || activity.localClassName.contains("BetaMapActivity"))
        ) {
            Log.e(
                "TAG",
                "App Start " + app.adManager?.activity?.localClassName
            )
            // Activities listed in reservedInterstitials get no app-open ad at all.
            if (app.adManager?.reservedInterstitials?.contains(activity.localClassName) == true) {
                return
            }
            Log.d("openAd", activity.localClassName + " ")
            // BetaMapActivity is left out here too, even though the condition above includes it.
            if (!activity.localClassName.contains("BetaMapActivity")) {
                app.adManager?.showAppOpenAd(activity)
            }
        }
    }


    /**
     * Resets the flag that onStart sets, so it is true only between a start and the following
     * stop.
     */
    override fun onStop(owner: LifecycleOwner) {
        App.subscriptionDone = false

    }
}
