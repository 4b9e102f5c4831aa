/*
 * Copies remote config values into the "DATA_PREF_EDG" preferences for each key of the manager's
 * remoteValues, then reports true on the main thread. With forceUpdate, each live value is written
 * as it is. Otherwise a non-empty "<key>_TEST" value is stored under that test key. An empty one
 * stores the live value, passed through resolveValue, under the key and removes the test key.
 */
package ads

import android.content.Context
import config.Listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

 suspend fun LiveValuesSyncJob (adHelper: Listener, forceUpdate: Boolean, callback: (Boolean) -> Unit) {

     // adHelper.manager must be an AdManager or the cast throws; only the keys of remoteValues are
     // read.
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
                     // A test value leaves the key's stored value untouched: K_TEST = "x" writes
                     // only K_TEST.
                     adHelper.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                         .edit().putString("${key}_TEST", resolvedKeyValue)
                         .apply()
                 }
             }
         }
     }
    // Reached after every key, even when remoteConfig is null and nothing was written; the apply()
    // writes may still be pending at this point.
    withContext(Dispatchers.Main) { callback(true) }

}
