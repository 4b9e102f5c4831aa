/*
 * Routes broadcasts through one receiver type, where the integer kind picks both the handler
 * branch and the type that the untyped target is cast to. Screen on/off broadcasts update a
 * monitor or holder. Airplane-mode and connectivity changes become messages 10 and 9 on a handler.
 * A sync registry starts a background sync once the device is connected and then detaches. A
 * color-picker "ok" result is delivered, and kinds 4 and 5 pass the broadcast on to an intent
 * handler or a refresher.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import app.colorpicker.GradientSettings
import com.google.firebase.messaging.FirebaseMessaging
import app.colorpicker2.GradientConfig
import intents.IntentHandler
import loader.ConfigHolder
import loader.ConnectivityHandler
import model.PickerMode
import refresh.Refresher
import screen.ScreenStateHolder
import shared.AppOpenHolder as SharedAppOpenHolder
import app.callbacks.SyncRegistry

class ConnectivityReceiver : BroadcastReceiver {
    val kind: Int
    /**
     * Cast in onReceive according to kind, so a target whose type does not match its kind throws
     * ClassCastException on the first broadcast.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 2 starts with a null target, which must be set before registerConnectivityListener;
     * until then onReceive ignores broadcasts.
     */
    constructor() {
        kind = 2
    }

    constructor(handler: ConnectivityHandler) {
        kind = 1
        target = handler
    }

    fun registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Casts target without a null check, so it must already hold a SyncRegistry when this
        // runs.
        val context = (target as SyncRegistry).messaging.b
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                val equals = intent!!.action!!.equals("android.intent.action.SCREEN_OFF")
                val monitor = target as ScreenMonitor
                if (equals) {
                    // notifyScreen runs before screenOff changes, so during the call the flag
                    // still holds the previous screen state.
                    monitor.notifyScreen(true, monitor.target)
                    monitor.screenOff = true
                } else if (intent.action!!.equals("android.intent.action.SCREEN_ON")) {
                    monitor.notifyScreen(false, monitor.target)
                    monitor.screenOff = false
                }
            }
            1 -> {
                if (intent != null) {
                    val action = intent.action
                    val equals = "android.intent.action.AIRPLANE_MODE".equals(action)
                    val connectivityHandler = target as ConnectivityHandler
                    if (equals) {
                        if (intent.hasExtra("state")) {
                            // Message args are ints, so the boolean is encoded as 1 or 0; for
                            // example, state=true sends obtainMessage(10, 1, 0), while a missing
                            // extra sends nothing.
                            val booleanExtra = if (intent.getBooleanExtra("state", false)) 1 else 0
                            connectivityHandler.handler.sendMessage(connectivityHandler.handler.obtainMessage(10, booleanExtra, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        val logger = ConfigHolder.logger
                        // activeNetworkInfo is null when there is no default network, and that
                        // null is passed on unchanged as the obj of message 9.
                        val cm = context.getSystemService("connectivity") as ConnectivityManager
                        val activeNetworkInfo = cm.activeNetworkInfo
                        connectivityHandler.handler.sendMessage(connectivityHandler.handler.obtainMessage(9, activeNetworkInfo))
                    }
                }
            }
            2 -> {
                val registry = target as SyncRegistry?
                if (registry != null && registry.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val syncTask = target as SyncRegistry
                    FirebaseMessaging.b(syncTask, 0L)
                    (target as SyncRegistry).messaging.b.unregisterReceiver(this)
                    // Clearing target after unregistering makes the sync start only once; a
                    // broadcast still delivered afterwards sees null and does nothing.
                    target = null
                }
            }
            3 -> {
                if (intent != null && intent.action == "ok") {
                    val settings = target as GradientSettings
                    if (settings.style == PickerMode.PLAIN) {
                        val listener = settings.activity
                        // A missing color extra is delivered as -1.
                        if (listener != null) listener.onColorSelected(intent.getIntExtra("color", -1))
                    } else {
                        val serializableExtra = intent.getSerializableExtra("colors")
                        if ((serializableExtra as? GradientConfig) == null) {
                            SharedAppOpenHolder.asList(arrayOf(-1, -1))
                        }
                    }
                    // Runs after every "ok" result in either mode, so the picker's screen receiver
                    // is unregistered once; an exception from unregisterReceiver is printed rather
                    // than thrown.
                    try {
                        val receiver = settings.screenReceiver
                        if (receiver != null) {
                            val ctx = settings.context
                            if (ctx != null) ctx.unregisterReceiver(receiver)
                            settings.screenReceiver = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Requires a non-null intent.
            4 -> (target as IntentHandler).handle(intent!!)
            5 -> (target as Refresher).refresh()
            else -> {
                // Covers kind 0's screen logic for every kind not listed above, including values
                // of 6 and up, with a ScreenStateHolder as target.
                val equals = intent!!.action!!.equals("android.intent.action.SCREEN_OFF")
                val holder = target as ScreenStateHolder
                if (equals) {
                    holder.notifyScreen(true, holder.target)
                    holder.screenOff = true
                } else if (intent.action!!.equals("android.intent.action.SCREEN_ON")) {
                    holder.notifyScreen(false, holder.target)
                    holder.screenOff = false
                }
            }
        }
    }
}
