/*
 * Runs the same remote-to-preferences sync as LiveValuesSyncJob: for each key in the manager's
 * remoteValues, it writes the live value when forced. Otherwise it stores a non-empty "<key>_TEST"
 * value under the test key, or stores the resolveValue result under the key and removes the test
 * key. The callback gets true on the main thread when all keys are done. RemoteConfigListener uses
 * this variant for type 0.
 */
package ads

import android.content.Context
import config.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

 suspend fun liveValuesSyncJobSuspend(adHelper: Listener, forceUpdate: Boolean, callback: (Boolean) -> Unit) {
    // The cast throws unless adHelper.manager is an AdManager; the values of remoteValues are
    // ignored.
    val remote = adHelper.manager as AdManager
    remote.remoteValues.forEach { (key, _) ->
        if (forceUpdate) {
            adHelper.remoteConfig?.let { remoteConfig ->
                val resolvedValue = remoteConfig.getString(key)
                adHelper.context.getSharedPreferences(
                    "DATA_PREF_EDG",
                    Context.MODE_PRIVATE
                )
                    .edit().putString(key, resolvedValue).apply()
                if (remote.debugLogging) Logger(
                    adHelper.context,
                    3
                ).log(
                    "Live Remote Values: $key => $resolvedValue",
                    AdType2.RemoteConfig
                )
            }
        } else {
            adHelper.remoteConfig?.let { remoteConfig ->
                val resolvedKeyValue = remoteConfig.getString("${key}_TEST")
                if (resolvedKeyValue == "") {
                    // No test value: store the live value and drop any old test value
                    adHelper.remoteConfig?.let {
                        val resolvedValue = it.getString(key)
                        val priorityValue = adHelper.resolveValue(key, resolvedValue)
                        adHelper.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                            .edit().putString(key, priorityValue)
                            .apply()
                    }
                    adHelper.context.getSharedPreferences(
                        "DATA_PREF_EDG",
                        Context.MODE_PRIVATE
                    ).edit().remove("${key}_TEST").apply()
                } else {
                    // With a test value present, the key's own stored value is left unchanged.
                    adHelper.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                        .edit().putString("${key}_TEST", resolvedKeyValue)
                        .apply()
                }
            }
        }
    }
    // Always reports true, even when remoteConfig was null for every key, and without waiting for
    // the asynchronous apply() writes.
    withContext(Dispatchers.Main) { callback(true) }
}
