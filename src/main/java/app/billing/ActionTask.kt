/*
 * A zero-argument function object whose kind picks one of three actions. Kind 0 reads the saved
 * theme mode from the App's private "AppPrefs" preferences. Kind 1 stores a fixed SUBSCRIBED_ID
 * string through the editor from A_2.j and then runs the owner callback. Any other kind asks the
 * ReportBinding's billing client for details of three subscription products. context and owner are
 * untyped and cast per kind, so each caller must pass the types its kind expects or the cast
 * throws ClassCastException.
 */
package app.billing

import android.content.Context
import androidx.work.A_2
import billing.ReportBinding
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import ads.ConsentCallback
import field.areameasurement.gpsareameasurement.activities.ListenerDispatcher
import field.areameasurement.gpsareameasurement.ads.App
import kotlin.jvm.internal.Ref

internal class ActionTask(
    private val kind: Int,
    private val context: Any,
    private val owner: Any,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            // Falls back to 1 when theme_mode was never saved. The value is also written into the
            // IntRef, so the caller can read it outside this lambda.
            val modeStored = (owner as App).getSharedPreferences(
                "AppPrefs", Context.MODE_PRIVATE
            ).getInt(
                "theme_mode",
                1
            )
            (context as Ref.IntRef).element = modeStored
            modeStored
        }

        1 -> {
            val appContext = (context as ReportBinding).context as Context
            // The string is written before owner runs, so the callback comes after the edit has
            // been requested.
            A_2.j(appContext).edit().putString("SUBSCRIBED_ID", "//").apply()
            (owner as () -> Unit).invoke()
        }

        else -> {
            // All three ids are of type "subs" and are queried together in one request.
            val productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("gpsarea_1week_subscription")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("area_measure__monthly_subsc")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("area_measure_yearly_subsc")
                    .setProductType("subs")
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            (context as ReportBinding).billingClient?.queryProductDetailsAsync(
                params,
                ConsentCallback(owner as ListenerDispatcher)
            )
            // Returns Unit so that every branch yields a value of type Any.
            Unit
        }
    }
}
