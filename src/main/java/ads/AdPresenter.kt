/*
 * Loads an ad into an optional FrameLayout and fills native ad views. loadAd first writes type,
 * position, unit id and an optional CTA colour into the shared adModel. It then returns early if a
 * saved preference or the model turns ads off, or if no usable network is found. Otherwise it
 * branches on the model's final adType: an adaptive banner, a collapsible banner, or a native ad
 * loaded in a coroutine. The two tracking helpers keep the AdManager's reserved lists in step with
 * the model's position. populateNativeAd binds a loaded NativeAd's assets to the child views of a
 * NativeAdView.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.remotead.NativeAdsModel
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import field.areameasurement.gpsareameasurement.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * adModel is a var and loadAd overwrites several of its fields on each call, so the presenter
 * carries the settings of the last request. The companion functions take the presenter as an
 * argument instead of using this.
 */
class AdPresenter(
    val context: Context,
    var adModel: NativeAdsModel,
    val frameLayout: FrameLayout?,
    val mainController: AdManager
) {
    val items = ArrayList<Any>()
    var adCount = 0
    val limit = 10

    companion object {
        /**
         * When adPosition equals "top" exactly, the current activity's localClassName is removed
         * and then added again to reservedInterstitials, so it is re-added rather than added a
         * second time. For any other position it is only removed. This casts context to Activity,
         * so a non-Activity context throws ClassCastException.
         */
        @JvmStatic
        fun updateActivityTracking(p: AdPresenter) {
            if (p.adModel.adPosition == "top") {
                (p.context as Activity).let { p.mainController.reservedInterstitials.remove(it.localClassName); p.mainController.reservedInterstitials.add(it.localClassName) }
            } else { (p.context as Activity).let { p.mainController.reservedInterstitials.remove(it.localClassName) } }
        }

        /**
         * This has the same top/other rule as updateActivityTracking, but it keys reservedNatives
         * by the given key instead of the activity name.
         */
        @JvmStatic
        fun updateTrackedKey(p: AdPresenter, key: String) {
            if (p.adModel.adPosition == "top") {
                val mgr = p.mainController
                val reserved = mgr.reservedNatives
                reserved.remove(key)
                reserved.add(key)
            } else { p.mainController.reservedNatives.remove(key) }
        }

        /**
         * The pixel width is divided by density and truncated. For example, 1080 px at density
         * 2.75 gives 392.7, which becomes 392 dp. The adaptive banner sizes below depend on this
         * value.
         */
        @JvmStatic
        fun getScreenWidthDp(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            display.getMetrics(displayMetrics)
            return (displayMetrics.widthPixels / displayMetrics.density).toInt()
        }

        /**
         * The parameters show_ad_text and show_ad_bg must be strings that Color.parseColor
         * accepts. They are parsed for the placeholder outside the try blocks, so a bad colour
         * throws out of loadAd. The parameter count is only passed on to the native loader.
         */
        @JvmStatic
        fun loadAd(
            P: AdPresenter,
            key: String,
            adType: AdType,
            count: Int,
            position: AdPosition,
            adIdTemp: String,
            show_ad_text: String,
            show_ad_bg: String,
            callback: InterstitialCallback
        ) {
            // Without a comma the whole string is used as the ad unit id.
            var trueAdId = adIdTemp
            P.adModel.adType = adType.name
            P.adModel.adPosition = position.name

            // A comma-separated value may carry the ad unit id, a CTA colour and an ad type override
            if (adIdTemp.contains(',')) {
                // The id resets to empty, so a list with no part starting with "ca-app" leaves
                // adId empty. Parts apply in order and later ones win. For example,
                // "ca-app-1,#00AA00,n" sets the id to "ca-app-1", the CTA colour to "#00AA00" and
                // the type to Native, overriding the adType argument.
                trueAdId = ""
                adIdTemp.split(',').forEach {
                    val part = it.trim()
                    when {
                        part.startsWith("ca-app") -> trueAdId = part
                        // A colour part needs at least 7 characters, such as "#RRGGBB". Shorter
                        // parts like "#FFF" are ignored.
                        part.startsWith("#") && part.length >= 7 -> P.adModel.ctaBackground = part
                        part == "n" -> P.adModel.adType = "Native"
                        part == "b" -> P.adModel.adType = "Banner"
                        part == "c" -> P.adModel.adType = "Collapsable"
                    }
                }
            }
            P.adModel.adId = trueAdId
            // This check runs after the model has already been updated, so adId, type and position
            // persist even when no ad is requested. Only the exact string "false" turns ads off; a
            // missing key reads as empty and passes.
            val prefs = P.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
            if (prefs.getString("AD_ENABLED", "") == "false" || !P.adModel.visible) return

            // The active network must report cellular, VPN or Wi-Fi transport. If there is no
            // active network, caps is null, hasTransport becomes false, and the method returns.
            val connMgr =
                P.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            val hasTransport = caps?.let { c ->
                c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        c.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
            if (!hasTransport) return

            // This branches on the model's type, which a comma option may have changed from the
            // adType argument. Any other value shows nothing.
            val adType = P.adModel.adType
            val frame = P.frameLayout
            when (adType) {
                "Banner" -> {
                    frame?.removeAllViews(); frame?.visibility = View.VISIBLE; frame?.visibility =
                    View.VISIBLE
                    if (frame != null) {
                        frame.visibility = View.VISIBLE
                        // The placeholder is a full-width TextView 50 dp high, shown in the frame
                        // until the banner listener takes over.
                        val textView = TextView(P.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    50f,
                                    P.context.resources.displayMetrics
                                )
                                    .toInt()
                            ).apply { gravity = Gravity.CENTER }
                            setPadding(0, 0, 0, 0); text = "Showing AD..."
                            gravity = Gravity.CENTER;
                            textAlignment = View.TEXT_ALIGNMENT_CENTER;
                            setTextColor(Color.parseColor(show_ad_text));
                            setBackgroundColor(Color.parseColor(show_ad_bg))
                        }

                        frame.visibility = View.VISIBLE; frame.removeAllViews(); frame.addView(
                            textView
                        )
                        try {
                            // The banner is anchored adaptive, sized for the current orientation
                            // and the screen width in dp.
                            AdView(P.context).also { adView ->
                                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                    P.context,
                                    getScreenWidthDp(P.context)
                                )
                                adView.adSize = adSize;
                                adView.adUnitId = P.adModel.adId
                                val request = AdRequest.Builder().build()
                                val loadedView = AdViewListener(adView, frame, "", P, key, callback)
                                adView.adListener = loadedView
                                adView.loadAd(request)
                            }
                        } catch (e: Exception) {
                            // On failure the frame is cleared so the placeholder does not stay on
                            // screen.
                            frame.removeAllViews(); e.printStackTrace(); Log.d(
                                "Error",
                                e.toString()
                            )
                        }

                    }
                }

                "Collapsable" -> {
                    frame?.removeAllViews(); frame?.visibility = View.VISIBLE; frame?.visibility =
                    View.VISIBLE
                    if (frame != null) {
                        frame.visibility = View.VISIBLE
                        // This is the same placeholder as the Banner branch.
                        val textView = TextView(P.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    50f,
                                    P.context.resources.displayMetrics
                                )
                                    .toInt()
                            ).apply { gravity = Gravity.CENTER }
                            setPadding(0, 0, 0, 0); text = "Showing AD..."
                            gravity = Gravity.CENTER;
                            textAlignment = View.TEXT_ALIGNMENT_CENTER;
                            setTextColor(Color.parseColor(show_ad_text));
                            setBackgroundColor(Color.parseColor(show_ad_bg))
                        }

                        frame.visibility = View.VISIBLE; frame.removeAllViews(); frame.addView(
                            textView
                        )
                        try {
                            AdView(P.context).also { adView ->
                                val adSize =
                                    AdSize.getInlineAdaptiveBannerAdSize(getScreenWidthDp(P.context), 60)
                                adView.adSize = adSize
                                adView.adUnitId = P.adModel.adId
                                // Only an adPosition equal to "Top" (case-sensitive) asks for a
                                // top-collapsing banner; every other value asks for bottom. Each
                                // request gets a new random UUID as its collapsible request id.
                                val extras = Bundle().apply {
                                    if (P.adModel.adPosition == "Top") putString("collapsible", "top")
                                    else putString("collapsible", "bottom")
                                    putString(
                                        "collapsible_request_id",
                                        UUID.randomUUID().toString()
                                    )
                                }

                                // The extras are attached through AdMobAdapter network extras so
                                // the collapsible settings travel with this request only.
                                val request = AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                                val listener = AdViewListener(adView, frame, "", P, key, callback)
                                adView.adListener = listener
                                adView.loadAd(request)
                            }

                        } catch (e: Exception) {
                            frame.removeAllViews(); e.printStackTrace(); Log.d(
                                "Error",
                                e.toString()
                            )
                        }

                    }
                }

                "Native" -> {
                    frame?.removeAllViews(); frame?.visibility = View.VISIBLE; frame?.visibility =
                    View.VISIBLE
                    if (frame != null) {
                        frame.visibility = View.VISIBLE
                        // The native load runs as the block of a new coroutine on Dispatchers.IO,
                        // off the main thread. This scope is not tied to any lifecycle.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = DefaultClickListener(P, show_ad_text, show_ad_bg, count, frame, callback, "", key)
                        )
                    }
                }

            }
        }
    }

    /**
     * The asset views are looked up by id and filled before setNativeAd registers the ad with the
     * view.
     */
    fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set the text view.
        (adView.headlineView as TextView).text = nativeAd.headline

        // Set the call to action
        if (nativeAd.callToAction == null) {
            // INVISIBLE keeps the button's space in the layout. The !! means a layout without
            // ad_call_to_action throws here.
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
            // ctaBackground comes from a "#" part in loadAd. When it is empty, the layout's own
            // tint stays.
            if (adModel.ctaBackground.isNotEmpty()) {
                (adView.callToActionView as TextView).setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor(adModel.ctaBackground))
                )
            }
        }

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // A missing icon leaves iconView's visibility as the layout set it.
        if (nativeAd.icon != null) {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // Unlike the other assets, missing media uses GONE, so it takes no space.
        if (nativeAd.mediaContent != null && adView.mediaView != null) {
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
            adView.mediaView!!.visibility = View.VISIBLE
        } else {
            adView.mediaView?.visibility = View.GONE
        }

        adView.setNativeAd(nativeAd)
    }
}
