package callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import holders.AnimatorHolder

/**
 * Network callback of the banner helper: it notes when an internet network comes and goes.
 */
class ActivityHelper(private val holder: Any?, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.d("ActivityHelper", "network available")
    }

    override fun onLost(network: Network) {
        Log.d("ActivityHelper", "network lost")
    }
}
