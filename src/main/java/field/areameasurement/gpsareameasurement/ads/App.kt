/*
 * Sets up process-wide services at application start: a startup coroutine on the main dispatcher,
 * a token request on the IO dispatcher, the stored language as default locale and resource
 * configuration, and the companion's static consent and analytics holders. It then builds the
 * AdManager from a map of ad keys and registers a callback for internet-capable networks. Once the
 * startup job finishes, it picks ad colours from the value that job left in modeRef. onTerminate
 * unregisters the callback through the objects stored on the banner helper, so those fields must
 * stay set between the two methods.
 */
package field.areameasurement.gpsareameasurement.ads

import ads.AdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.A_2
import app.colorpicker.GradientActionHandler
import callbacks.ActivityHelper
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import billing.ReportBinding
import kotlinx.coroutines.Dispatchers
import field.areameasurement.gpsareameasurement.utils.DeferredActionCoroutine
import holders.AnimatorHolder
import network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.billing.ActionTask
import app.billing.ActivityTracker
import app.billing.AppStartObserver
import app.billing.PurchaseResultAction
import app.billing.RewardManager
import startup.StartupTask
import tracking.AnalyticsTracker
import java.util.Locale
import field.areameasurement.gpsareameasurement.activities.FirebaseTokenCoroutine

class App : Application() {

    companion object {
        var currentActivity: Activity? = null
        var consentManager: ReportBinding? = null
        @JvmField var rewardManager: RewardManager? = null
        var analyticsHolder: AnalyticsTracker? = null
        var subscriptionDone: Boolean = false
    }
    var adManager: AdManager? = null


    override fun onCreate() {
        super.onCreate()


        // A mutable int box handed to ActionTask so the startup coroutine can leave a value in it;
        // the colour choice below reads it only after startupJob.join().
        val modeRef = kotlin.jvm.internal.Ref.IntRef()
        // Launching on Dispatchers.Main queues the block, so the startup work runs after onCreate
        // returns; the Job is kept only for the colour coroutine to wait on.
        val startupJob = CoroutineScope(Dispatchers.Main).launch(block = DeferredActionCoroutine(StartupTask(0), GradientActionHandler(6), ActionTask(0, modeRef, this)))
        // The messaging token is requested in the background (FirebaseTokenCoroutine).
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = FirebaseTokenCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        baseContext.resources.configuration
        // The stored language code becomes a Locale; a stored "fr" gives locale "fr", and that
        // string is written back through setLanguage.
        val lang = field.areameasurement.gpsareameasurement.utils.LocaleUtils.getLanguage(this)
        field.areameasurement.gpsareameasurement.utils.LocaleUtils.getLanguage(this)
// Set app locale
        val locale =  Locale(lang)
        field.areameasurement.gpsareameasurement.utils.LocaleUtils.setLanguage(this, locale.toString())


        // Sets both the JVM default locale and the application's resource configuration, so
        // strings resolve in the chosen language from here on.
        Locale.setDefault(locale)
        val res = resources
        val dm = res.displayMetrics
        val conf = Configuration()
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

        // Sends the new configuration through the Application's own configuration-change handling,
        // as if the system had reported it.
        onConfigurationChanged(conf)

        // Kept in the companion so it outlives this call; the two PurchaseResultAction arguments
        // differ only by their second argument, 0 and 1.
        consentManager = ReportBinding(
            this,
            PurchaseResultAction(this, 0),
            PurchaseResultAction(this, 1)
        )

        val tracker = AnalyticsTracker()
        // A fresh tracker gets a FirebaseAnalytics instance only if it lacks one.
        if (tracker.firebaseAnalytics == null) {
            tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        analyticsHolder = tracker

        // Which of two start event names is passed with the analytics instance depends on whether
        // NetworkUtil reports the device online at this moment.
        if(NetworkUtil.isOnline(this))
        {
            val instance = FirebaseAnalytics.getInstance(this)
            d_2.c0(instance, "App_Start_wthNet")
        }
        else
        {
            val instance = FirebaseAnalytics.getInstance(this)
            d_2.c0(instance, "App_startNoNet")

        }
        // The subscription flag, false when never stored, is passed to AdManager and later also
        // assigned to its disabled field.
        val subscribed = A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)
        // Keys map to ad unit ids per screen and format; InterstitialCount is the exception, and
        // its count is passed as the string "3" because every value here is a String.
        adManager = AdManager(this, subscribed, mapOf("AD_ENABLED" to "true",
            "APP_ID" to "ADMOB_APP_ID_PLACEHOLDER",
            "APP_OPEN_AD" to "APP_OPEN_AD_UNIT_ID_PLACEHOLDER",
            "AB_testing_gps" to "gps_screen_new",
            "NATIVE_HOME" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_AREA_MEASUREMENT_TOOLS" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_MORE_MEASUREMENT_TOOLS" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_UNIT_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_BUBBLE_LEVEL" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_AREA_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_DISTANCE_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_WEIGHT_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_VOLUME_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_ENERGY_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_TEMPERATURE_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_VELOCITY_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_POWER_CONVERTER" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_COMPASS_DETAILS" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_COMPASS_LIST" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_LANGUAGE_FIRST_TIME" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_LANGUAGE" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_SURFACE_LEVEL" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_SETTING" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_EXIT" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_HOME_BETA" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "NATIVE_NEW_MORE_MEASUREMENT_TOOLS" to "NATIVE_AD_UNIT_ID_PLACEHOLDER",
            "COLLAPSABLE_MAP" to "COLLAPSIBLE_BANNER_AD_UNIT_ID_PLACEHOLDER",
            "COLLAPSABLE_LEVEL_MEASUREMENT" to "COLLAPSIBLE_BANNER_AD_UNIT_ID_PLACEHOLDER",
            "COLLAPSABLE_FAQ" to "COLLAPSIBLE_BANNER_AD_UNIT_ID_PLACEHOLDER",
            "COLLAPSABLE_FAQ" to "COLLAPSIBLE_BANNER_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_HOME" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_AREA_MEASUREMENT_TOOLS" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_MAP" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_MORE_MEASUREMENT_TOOLS" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_COMPASS_LIST" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_UNIT_CONVERTER" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_HELP_FIRST_TIME" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_HELP" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_ONBOARDING" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_EXIT" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_LEVEL_MEASUREMENT" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_SAVE_MEASUREMENTS_LIST" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_SPLASH" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_FILE_PICKER" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_SAVE_MAP_MEASUREMENTS" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_LANGUAGE" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_SETTING" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_HOME_BETA" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_MAP_BETA" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_NEW_MORE_MEASUREMENT_TOOLS" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "INTERSTITIAL_CALCULATOR" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "REWARDED_AD_ADMOB" to "REWARDED_AD_UNIT_ID_PLACEHOLDER",
            "REWARDED_AD_ADMOB_INTERSTITIAL" to "REWARDED_INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "InterstitialCount"  to "3" ,
            "RESERVE_INTERSTITIAL" to "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER",
            "RESERVE_NATIVE" to "NATIVE_AD_UNIT_ID_PLACEHOLDER"
        )
        )


        adManager?.adTextColor = "TEST_DEVICE_ID_PLACEHOLDER"
        adManager?.appOpenEnabled  = true
        // Names the "APP_OPEN_AD" entry of the map above.
        adManager?.remoteKey = "APP_OPEN_AD"
        adManager?.interstitialLimit = 2
        val analyticsLogger =  AnalyticsTracker(adManager)
        // The banner helper holds the tracker, the connectivity service and a callback built
        // around the helper itself; the registration below and onTerminate both read the last two
        // back from it.
        adManager?.bannerHelper =  AnimatorHolder(22)
        adManager?.bannerHelper?.tracker = analyticsLogger
        adManager?.bannerHelper?.connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        adManager?.bannerHelper?.networkCallback  = ActivityHelper(adManager?.bannerHelper, 2)
        // Only networks that declare internet capability are reported to the callback.
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val request = builder.build()
        (adManager?.bannerHelper?.connectivityManager as ConnectivityManager?)?.registerNetworkCallback(request, adManager?.bannerHelper?.networkCallback as ActivityHelper)
        adManager?.disabled = subscribed
        adManager?.debugLogging  = false


        // Waits for the startup job so modeRef holds its final value: 2 gives a black ad
        // background with white button text, and any other value gives white with black.
        CoroutineScope(Dispatchers.Main).launch {
            startupJob.join()
            if (modeRef.element == 2) {
                adManager?.adBackgroundColor  = "#000000"
                adManager?.buttonTextColor = "#ffffff"
            } else {
                adManager?.adBackgroundColor  = "#ffffff"
                adManager?.buttonTextColor = "#000000"
            }
        }

        registerActivityLifecycleCallbacks(ActivityTracker())

        // ProcessLifecycleOwner reports lifecycle events for the process as a whole, so
        // AppStartObserver receives those rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStartObserver(this))

        try {
            // From API 28, each extra process using WebView needs its own data directory, so a
            // process whose name differs from the package name gets a suffix. The call throws if a
            // WebView already exists in this process, and the catch only prints the trace so
            // startup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTerminate() {
        super.onTerminate()

        val manager = adManager
        if (manager != null) {
            val connectivityManager = manager.bannerHelper?.connectivityManager as ConnectivityManager?
            val networkCallback = manager.bannerHelper?.networkCallback as ActivityHelper?
            if (connectivityManager != null && networkCallback != null) {
                // Unregisters only when both the service and the callback are still set.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            (manager.context as Application).unregisterActivityLifecycleCallbacks(manager.lifecycleCallbacks)
        }
    }


}
