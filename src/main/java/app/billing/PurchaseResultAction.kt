/*
 * A function object that records a purchase outcome. Kind 0 stores SUBSCRIPTION_DONE as true and
 * any other kind stores false, each with a log line, through the editor from A_2.j(app).
 */
package app.billing

import android.util.Log
import androidx.work.A_2
import field.areameasurement.gpsareameasurement.ads.App

internal class PurchaseResultAction(
    private val app: App,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            Log.d("TAG", "onPurchasedSuccessfulApp")
            A_2.j(app).edit().putBoolean("SUBSCRIPTION_DONE", true).apply()
        }

        else -> {
            Log.d("TAG", "onPurchasedFailedApp ")
            A_2.j(app).edit().putBoolean("SUBSCRIPTION_DONE", false).apply()
        }
    }
}
