package tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's analytics events: an event name with one key/value parameter.
 */
class AnalyticsTracker(val adManager: Any? = null) {
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(key: String, value: String, event: String) {
        val bundle = Bundle()
        bundle.putString(key, value)
        firebaseAnalytics?.logEvent(event, bundle)
    }
}
