/*
 * Keeps App.currentActivity set to the activity most recently created or resumed, and logs each
 * creation and destruction. onActivityDestroyed does not clear the field, so currentActivity can
 * still point at a destroyed activity until another one is created or resumed.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import field.areameasurement.gpsareameasurement.ads.App

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        App.currentActivity = activity
        Log.e("TAG", "Activity Created  " + activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e("TAG", "Activity Destroyed  " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        App.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
