package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network right now. The checks answer from the active network
 * at the time of the call; nothing is cached between calls.
 */
object NetworkUtil {

    /**
     * The application context kept by init, so later checks don't hold an activity.
     */
    @JvmStatic
    var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)
}
