/*
 * Registered as activity lifecycle callbacks, it writes each activity that is created, started or
 * resumed into adManager.activity. It clears that field only when the same activity is destroyed.
 */
package callbacks

import ads.AdManager
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps adManager.activity on the screen in front, for the app-open ad and the reserved ads.
 */
class AdLifecycleCallbacks(private val adManager: AdManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        adManager.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        adManager.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        adManager.activity = activity
    }

    /**
     * Pause and stop leave the reference in place, so a backgrounded screen stays current until
     * another one starts or it is destroyed.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying an activity that is no longer current leaves the newer one in
        // place.
        if (adManager.activity === activity) adManager.activity = null
    }
}
