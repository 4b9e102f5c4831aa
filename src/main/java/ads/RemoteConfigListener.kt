/*
 * Turns a finished remote config task into a preference sync. On success it starts
 * liveValuesSyncJobSuspend for type 0, or LiveValuesSyncJob for any other type, on an IO coroutine
 * and marks AD_PREFERENCE as "UPDATED". On failure it calls callback with false.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigListener(
    val adHelper: Listener,
    val callback: (Boolean) -> Unit,
    val forceUpdate: Boolean,
    val type: Int,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    Log.d("TESTLOG", "Updated event triggered: ")

                    // launch returns at once, so AD_PREFERENCE is marked before the sync finishes,
                    // and the true result comes later from the job itself.
                    CoroutineScope(Dispatchers.IO).launch { liveValuesSyncJobSuspend(adHelper, forceUpdate, callback) }
                    adHelper.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                        .edit().putString("AD_PREFERENCE", "UPDATED").apply()
                }else{
                    callback(false)
                }
            }

            else -> {
                if (task.isSuccessful) {
                    Log.d("TESTLOG", "Updated event triggered: ")

                    CoroutineScope(Dispatchers.IO).launch { LiveValuesSyncJob(adHelper, forceUpdate, callback) }

                    adHelper.context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
                        .edit().putString("AD_PREFERENCE", "UPDATED").apply()
                }else{
                    callback(false)
                }
            }

        }

    }

}
