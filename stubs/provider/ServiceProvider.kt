// Stand-in for the service factory of a library whose pieces the shrinker merged into the last
// mode of app.colorpicker.ColorAddAction: a process-wide holder (ServiceHolder) built once from a
// logger (ServiceLogger), whose provider hands out the service (network.NetworkService). The
// library's classes are not public under these names; nothing in the app reaches that mode (its
// callers pass modes 0 to 2), so these only keep its shapes.
package provider

import android.content.Context
import base.VelocityResult

/** Hands out the one service it was made with. */
class ServiceProvider(private val service: Any?) {
    fun get(): Any? = service
}

/** The logger the holder is built from: the context, the log level and whether it logs at all. */
class ServiceLogger(val context: Context, val level: Int, val enabled: Boolean)

/** The process-wide holder, set once under its class lock. */
object ServiceHolder {
    @JvmStatic
    var instance: VelocityResult? = null
}
