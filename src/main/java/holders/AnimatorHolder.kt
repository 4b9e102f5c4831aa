package holders

import android.net.ConnectivityManager
import callbacks.ActivityHelper
import tracking.AnalyticsTracker

/**
 * The ad manager's banner helper: it keeps the analytics tracker and the network callback with
 * its connectivity manager, so the callback can be unregistered again.
 */
class AnimatorHolder(val kind: Int) {
    var tracker: AnalyticsTracker? = null
    var connectivityManager: ConnectivityManager? = null
    var networkCallback: ActivityHelper? = null
    /** The activity the helper serves; ActionDispatcher closes it when a launched screen does not return RESULT_OK. */
    var host: Any? = null
}
