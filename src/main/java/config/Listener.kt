package config

import android.content.Context
import ads.AdManager
import ads.RemoteConfigListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The ad manager's remote-config helper: it fetches the remote values (with the manager's
 * remoteValues as defaults), and answers an ad key's stored value.
 */
class Listener(val context: Context, val manager: Any) {
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Fetches and activates; RemoteConfigListener then stores the values and calls callback: type 0
     * at the app's start (RemoteLoadJob), type 1 (LiveValuesSyncJob) when the splash loads them.
     */
    fun fetch(forceUpdate: Boolean, type: Int = 0, callback: (Boolean) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()
        remoteConfig = config
        config.setDefaultsAsync((manager as AdManager).remoteValues)
        @Suppress("UNCHECKED_CAST")
        (config.fetchAndActivate() as Task<Any?>).addOnCompleteListener(RemoteConfigListener(this, callback, forceUpdate, type))
    }

    /** The stored value of key (an ad unit id, or a setting), "" when none is stored. */
    fun findValue(key: String): String =
        context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).getString(key, "").toString()

    /** The live value, unless it is empty: then the value already stored for key stays. */
    fun resolveValue(key: String, value: String): String = value.ifEmpty { findValue(key) }
}
