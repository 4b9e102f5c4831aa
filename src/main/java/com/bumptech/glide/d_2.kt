package com.bumptech.glide

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.utils.DebouncedClickListener
import kotlin.jvm.internal.Ref
import network.NetworkUtil

/**
 * The app's own view, window and analytics helpers (this is not part of Glide; it only shares the
 * package).
 */
object d_2 {

    /**
     * Finds the view with this id among the children of rootView, as the view bindings do. Returns
     * null when rootView is no ViewGroup or no child holds the id.
     */
    @JvmStatic
    fun <T : View> S(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) return null
        val count = rootView.childCount
        for (i in 0 until count) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }

    /**
     * Logs one analytics event by name, with no parameters.
     */
    @JvmStatic
    fun c0(analytics: FirebaseAnalytics, event: String) {
        analytics.logEvent(event, Bundle())
    }

    /**
     * Screen set-up every activity runs after setContentView: the navigation bar is hidden and
     * comes back for a while on a swipe from the edge.
     */
    @JvmStatic
    fun X(activity: Activity) {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Sets a click action on view. Clicks within a second of the last one that got through are
     * dropped, so a double tap starts the action once.
     */
    @JvmStatic
    fun L(view: View, action: () -> Unit) {
        view.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 1000L, action))
    }

    /**
     * True when the screen is tall enough (at least 700 dp) for the large native-ad templates;
     * smaller screens get the small ones.
     */
    @JvmStatic
    fun U(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        return metrics.heightPixels / metrics.density >= 700f
    }

    /**
     * Runs action on the main thread after delayMs milliseconds; what it returns is not used.
     */
    @JvmStatic
    fun V(delayMs: Long, action: () -> Any?) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMs)
    }

    /**
     * Whether the network is up.
     */
    @JvmStatic
    fun W(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)

    /**
     * Starts a gentle pulse on view (it grows by a tenth and back, over and over), to draw the eye
     * to it.
     */
    @JvmStatic
    fun i0(view: View) {
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        )
        pulse.duration = 700L
        pulse.repeatCount = ValueAnimator.INFINITE
        pulse.repeatMode = ValueAnimator.REVERSE
        pulse.start()
    }
}
