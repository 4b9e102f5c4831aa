/*
 * Manages the app's ads from one object built with the application context. Native, banner and
 * collapsible slots go through AdPresenter, interstitials through the ad reserved under a key, and
 * app open ads through an AppOpenHolder created on demand. Building the manager registers
 * lifecycle callbacks on the Application and, unless it is disabled, starts RemoteLoadJob on an IO
 * coroutine. Ad unit ids come from nativeAdsHelper.findValue or from the "DATA_PREF_EDG"
 * preferences that the sync jobs fill. The pacing counter, the app open flags and nativeReserve
 * are mutable state shared across screens, and showAppOpenAd needs checkNetworkAndLoad to create
 * the holder first.
 */
package ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.widget.FrameLayout
import field.areameasurement.gpsareameasurement.R
import androidx.fragment.app.Fragment
import holders.AnimatorHolder
import binding.ColorsBinding
import callbacks.AdLifecycleCallbacks
import com.example.remotead.NativeAdsModel
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.AdSize
import common.AdSizeConfig
import config.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class AdManager(
    context: Context,
    var disabled: Boolean,
    val remoteValues: Map<String, String>,
) {
    // ===== Context and lifecycle =====
    val context: Context = context // Using application context

    var activity: Activity? = null
    var fragment: Fragment? = null

    // ===== Debug / configuration =====
    var debugLogging: Boolean = false
    /**
     * Preference key that holds the app open ad unit id; when it is empty and the manager is
     * disabled, checkNetworkAndLoad answers false at once.
     */
    var remoteKey = ""
    val reservedInterstitials = arrayListOf<String>()
    val reservedNatives = arrayListOf<String>()

    /**
     * Interstitial pacing: with limit 3 and the counter starting at 1, showInterstitialAd skips at
     * counters 1 and 2, raising the counter each time, shows on the third call and resets the
     * counter to 1.
     */
    var interstitialLimit = 3
    var interstitialCounter = 1
    var adTextColor = ""
    /**
     * Fallback colours for native ads, which loadNativeAd uses when its caller passes empty
     * strings for the background or the text colour.
     */
    var adBackgroundColor = "#FFFFFF"
    var buttonTextColor = "#000000"
    /**
     * Layout of the non-cancelable loading dialog that is shown for half a second before an
     * interstitial.
     */
    val dialogLayoutId = R.layout.layout_ad_loading
    /**
     * Maps an ad key to its ad unit id in loadNativeAd and reserveNativeAd; while it is null, both
     * methods treat every key as having no id.
     */
    var nativeAdsHelper: Listener? = null

    // ===== Ads stacks =====
    val reservedAds = arrayListOf<ReservedAd>()
    var interstitialHelper: InterstitialHelper? = null
    var bannerHelper: AnimatorHolder? = null

    // ===== App open =====
    var appOpenEnabled = false
    /**
     * Created once by checkNetworkAndLoad and reused after that; showAppOpenAd shows nothing until
     * it exists.
     */
    var appOpenHolder: AppOpenHolder? = null
    /**
     * resetAdFlags clears both of these flags.
     */
    var appOpenShown = false
    var appOpenLoading = false

    // ===== Reserve native =====
    var nativeReserve: AdPresenter? = null

    // ===== Lifecycle callbacks =====
    val lifecycleCallbacks = AdLifecycleCallbacks(this)

    /**
     * The constructor's context must be the Application itself, or the cast throws. Lifecycle
     * callbacks are registered even when the manager is disabled, but the remote load job runs
     * only when it is enabled.
     */
    init {
        if (!disabled) {
            CoroutineScope(Dispatchers.IO).launch { RemoteLoadJob(this@AdManager) }
        }
        (context as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // ===== Helpers =====
    fun resetAdFlags(): Pair<Boolean, Boolean> {
        // Clears both app open flags and returns them as a pair, so callers always receive (false,
        // false).
        appOpenLoading = false
        appOpenShown = false
        return Pair(false, appOpenShown)
    }

    /**
     * Returns the first reserved ad whose key matches, or null when no such ad is reserved.
     */
    fun findReservedAd(key: String): ReservedAd? =
       reservedAds.firstOrNull { it.key == key }

    /**
     * Reads a string from the shared "DATA_PREF_EDG" preferences and gives an empty string for a
     * missing key.
     */
    fun getPreference(key: String): String = context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).getString(key, "").toString()

    /**
     * Tells callback whether ads may load: false when the manager is disabled with no remoteKey,
     * or when the device is offline, and true otherwise. The one exception is the first online
     * call with app open enabled, which hands the callback to the new holder's load instead.
     */
    fun checkNetworkAndLoad(callback: (Boolean) -> Any?) {
        if (disabled && remoteKey == "") {
            callback(false)
            return
        }
        val networkCapabilities = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            .let { it as ConnectivityManager }
            .let { it.getNetworkCapabilities(it.activeNetwork) }
        // The device counts as online only when the active network uses cellular, VPN or Wi-Fi
        // transport; with no active network the capabilities are null, which gives false.
        val hasNetwork = networkCapabilities?.let { capabilities ->
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } == true

        if (hasNetwork) {
            val value = context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                .getString(remoteKey, "").toString()
            // Create and load the app open ad only once, when a usable ad unit id is stored
            if (appOpenEnabled && appOpenHolder == null && value.isNotEmpty() && !value.contains("\\")) {
                val key = context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                    .getString(remoteKey, "").toString()
                appOpenHolder = AppOpenHolder().apply {
                    this.context = this@AdManager.context
                    adUnitId = key
                }
                // Returns without calling callback here, because the holder's load reports the
                // result to it.
                appOpenHolder?.loadAppOpenAd(callback)
                return
            }
            callback(true)
        } else {
            callback(false)
        }
    }

    // ===== Native ads =====
    fun loadNativeAd(
        activityContext: Context,
        adKey: String,
        adType: AdType,
        containerView: FrameLayout,
        layoutId: Int,
        adCallback: AdPosition,
        show_ad_text: String = "",
        show_ad_bg: String = "",
        adMargin: Int = 0,
        listener: InterstitialCallback,
    ) {
        // Early returns tell the listener the ad failed; caught exceptions leave adCallback and listener uncalled.
        try {
            // A disabled manager fails at once through the listener, before any view work is done.
            if (disabled) {
                listener.onAdFailed()
                return
            }
            // Empty overrides fall back to the manager's colours: show_ad_bg "" gives "#FFFFFF"
            // and show_ad_text "" gives buttonTextColor "#000000". adTextColor is not read here.
            val background = show_ad_bg.ifEmpty { adBackgroundColor }
            val color = show_ad_text.ifEmpty { buttonTextColor }

            // Having no helper and having no id for adKey both end in onAdFailed.
            val adId = nativeAdsHelper?.findValue(adKey) ?: ""
            if (adId.isEmpty()) {
                listener.onAdFailed()
                return
            }
            val nativeModel = NativeAdsModel()
            nativeModel.adMargin = adMargin
            // Every load gets a new AdPresenter, bound to this container, with adMargin carried in
            // its NativeAdsModel.
            AdPresenter.loadAd(
                AdPresenter(activityContext, nativeModel, containerView, this),
                adKey, adType, layoutId, adCallback, adId, color, background, listener
            )
        } catch (_: Exception) { }
    }

    /**
     * Picks the size of an ad for its position on the screen.
     */
    interface AdSizeSelector {
        fun getAdSizeForOrientation(gravity: AdPosition): AdSize
    }

    /**
     * Shows the ad of adUnitId's key (native, banner or collapsible, by adType) in adContainer at
     * adPosition, with the manager's colours. A viewHelper that is an InterstitialCallback hears
     * how the load went.
     */
    fun showNativeAd(
        activity: Activity,
        adUnitId: String,
        adType: AdType,
        adContainer: FrameLayout,
        layoutId: Int,
        adPosition: AdPosition,
        nativeAd: NativeAd? = null,
        viewHelper: Any? = null,
    ) {
        // Uses loadNativeAd's default colours and margin. A viewHelper that is not an
        // InterstitialCallback is replaced by an AdSizeConfig(0) listener.
        loadNativeAd(activity, adUnitId, adType, adContainer, layoutId, adPosition, listener = viewHelper as? InterstitialCallback ?: AdSizeConfig(0))
    }

    /**
     * Preloads one native ad for the RESERVE_NATIVE key into a single AdPresenter kept in
     * nativeReserve, built with the manager's context and no container, and reused on later calls.
     * The load runs in ReserveNativeJob on an IO coroutine, with a callback that ignores the
     * result.
     */
    fun reserveNativeAd() {
        val onReserved: (Boolean) -> Unit = {}
        try {
            if (disabled) return
            val nativeId = nativeAdsHelper?.findValue("RESERVE_NATIVE") ?: ""
            if (nativeId.isEmpty()) return
            if (nativeReserve == null) nativeReserve = AdPresenter(context, NativeAdsModel(), null, this)
            nativeReserve?.let {
                CoroutineScope(Dispatchers.IO).launch { ReserveNativeJob(it, nativeId, onReserved) }
            }
        } catch (_: Exception) { }
    }

    /**
     * Writes through Logger only while debugLogging is on; otherwise the message is dropped.
     */
    fun logMessage(message: String, adType: AdType2) {
        if (debugLogging) {
            Logger(context, 3).log(message, adType)
        }
    }

    // ===== Show / logic =====
    fun showInterstitialAd(contextMain: Context, callback: ColorsBinding) {
        // The interstitial and its pacing settings come from the ad reserved under
        // RESERVE_INTERSTITIAL and from its config, not from this manager's own fields. With
        // nothing reserved, the caller is told false at once.
        val currentConfig = findReservedAd("RESERVE_INTERSTITIAL")?.manager
        if (currentConfig == null) {
            callback.complete(false)
            return
        }
        val configManager = currentConfig.config
        if (configManager != null && configManager.disabled) {
            callback.complete(false)
            return
        }

        // contextMain must be an Activity; otherwise this cast throws before the try block is
        // reached.
        val modernActivity = contextMain as Activity
        val adK = currentConfig.adKey
        try {
            // Show an interstitial only every interstitialLimit-th time
            if (configManager?.interstitialCounter!! < configManager?.interstitialLimit!!) {
                // The caller is answered before the counter moves, so it can go on without waiting
                // for an ad.
                callback.complete(false)
                if (configManager?.debugLogging == true) {
                    Logger(contextMain, 3)
                        .log(
                            adK + " Moved to next activity without ad due to : counter not reached : value = " +
                                    configManager.interstitialCounter,
                            AdType2.Interstitial
                        )
                }
                if (configManager?.interstitialCounter != null) {
                    configManager.interstitialCounter++
                }
                return
            }

            // When an ad is loaded, the counter is reset and a non-cancelable loading dialog is
            // shown. After 500 ms the reserved ad is asked to show itself and is handed that
            // dialog.
            val interstitialAd = currentConfig.interstitialAd
            if (interstitialAd != null) {
                val dialog = Dialog(modernActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(configManager?.dialogLayoutId!!)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)
                dialog.show()
                // Because the counter is reset here, the next two calls skip again under the
                // default limit of 3.
                configManager?.interstitialCounter = 1
                // Give the loading dialog a moment before the ad is shown
                Handler(Looper.getMainLooper()).postDelayed({
                    currentConfig.showInterstitialAd(modernActivity, contextMain, callback, dialog, true)
                }, 500L)
            } else {
                callback.complete(false)
                configManager?.logMessage("$adK Ad not ready or loaded", AdType2.Interstitial)
            }
        } catch (e: Exception) {
            // Any exception, including a null config reaching the non-null assertions above,
            // answers false. While retries remain, it also schedules one reload two seconds later.
            e.printStackTrace()
            callback.complete(false)
            if (currentConfig.retryEnabled && currentConfig.retryCount < currentConfig.maxRetries) {
                Handler(Looper.getMainLooper()).postDelayed({
                    currentConfig.loadAd {}
                }, 2000L)
            }
            if (configManager?.debugLogging == true)
                Logger(contextMain, 3).log(adK + " Ad Failed with Exception => " + e.message, AdType2.Interstitial)
        }
    }

    /**
     * Shows the app open ad when one is loaded and not already showing. Without a holder, it only
     * runs checkNetworkAndLoad, which may create a holder and load an ad. With no loaded ad, or
     * one already showing, it asks the holder to load and returns. The outcome goes to a callback
     * that ignores it.
     */
    fun showAppOpenAd(activity: Activity) {
        if (disabled) return
        if (appOpenHolder == null) {
            checkNetworkAndLoad {}
            return
        }
        val holder = appOpenHolder ?: return
        val cbForThisAttempt: (Boolean) -> Unit = {}
        if (holder.appOpenAd == null || holder.isShowing) {
            cbForThisAttempt(false)
            Log.d("APP_OPEN", "send for load")
            holder.loadAppOpenAd {}
            return
        }
        // AppOpenContentCallback is attached to the ad before show, so the ad's full-screen events
        // reach it.
        val showListener = AppOpenContentCallback(holder, cbForThisAttempt)
        holder.appOpenAd?.fullScreenContentCallback = showListener
        holder.appOpenAd?.show(activity)
    }
    companion object {
        /**
         * showNativeAd in the static form some screens call, the manager first; mask is the
         * default-argument mask of the compiled instance call: its bit 7 (128) says viewHelper
         * takes its default (none), as every caller's 448 does.
         */
        @JvmStatic
        fun prepareNativeAdThenDelay(
            manager: AdManager, activity: Activity, adUnitId: String, adType: AdType, adContainer: FrameLayout,
            layoutId: Int, adPosition: AdPosition, nativeAd: NativeAd?, viewHelper: Any?, mask: Int,
        ) = manager.showNativeAd(activity, adUnitId, adType, adContainer, layoutId, adPosition, nativeAd, viewHelper.takeIf { mask and 128 == 0 })

        /**
         * showNativeAd by names, as the more-tools screen calls it: containerName only names the
         * slot; adStateListener hears true once the ad shows, false when none does.
         */
        @JvmStatic
        fun showNativeAd(
            adManager: AdManager, context: Activity, adConfigId: String, adType: AdType, adContainer: FrameLayout,
            layout: Int, adPosition: AdPosition, containerName: String, adStateListener: (Boolean) -> Unit,
        ) = adManager.showNativeAd(context, adConfigId, adType, adContainer, layout, adPosition, viewHelper = object : InterstitialCallback {
            // onAdClosed passes its own flag on, while onAdShown and onAdFailed map to true and
            // false.
            override fun onAdClosed(isInterstitialAdShown: Boolean) = adStateListener(isInterstitialAdShown)
            override fun onAdShown() = adStateListener(true)
            override fun onAdFailed() = adStateListener(false)
        })
    }
}
