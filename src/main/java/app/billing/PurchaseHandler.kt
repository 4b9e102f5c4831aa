/*
 * Handles Play Billing results for a ReportBinding. handlePurchases sends each purchase from an OK
 * result to acknowledgePurchase on its own IO coroutine. handleAcknowledgement turns the
 * acknowledgement response code into onPurchaseSuccess or onPurchaseFailure. On OK, when a
 * navigation callback is present, it also saves the subscription state, turns ads off and restarts
 * into NewMainActivity.
 */
package app.billing

import android.content.Intent
import android.util.Log
import androidx.work.A_2
import billing.ReportBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity
import field.areameasurement.gpsareameasurement.activities.NewMainActivity
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseHandler(private val callbacks: ReportBinding) {
    fun handlePurchases(billingResult: BillingResult, purchases : List<Purchase>?) {
        // A non-OK result or a null list does nothing. An empty list launches no coroutines.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases)  {
                // Each coroutine runs in a new CoroutineScope that no lifecycle owns. Purchases
                // are therefore handled concurrently, and this method returns before any of them
                // finish.
                CoroutineScope(Dispatchers.IO).launch {
                    acknowledgePurchase(callbacks, purchase)
                }
            }
        }
    }


    fun handleAcknowledgement(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                callbacks.onPurchaseSuccess()
                // The target is cast with a plain as, so it must be an InAppPurchaseActivity
                // whenever navigationCallback is non-null.
                val activity = callbacks.navigationCallback
                (if (activity != null) activity.target as InAppPurchaseActivity else null)?.also {
                    // The purchase has been acknowledged successfully

                    A_2.j(it).edit().putBoolean("SUBSCRIPTION_DONE", true).apply()
                    // Stores the product the user picked on the purchase screen next to the
                    // SUBSCRIPTION_DONE flag.
                    A_2.j(it).edit().putString("SUBSCRIBED_ID", it.selectedProductId).apply()
                    (it.applicationContext as App).adManager?.let { manager -> manager.disabled = true }
                    // CLEAR_TASK together with NEW_TASK replaces the whole back stack, so Back
                    // cannot return to the purchase screen.
                    Intent(
                        it,
                        NewMainActivity::class.java
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .also { intent ->
                            it.startActivity(
                                intent
                            )
                        }
                    it.finish()
                }
            }

            // Counts as success but skips the saved flags, the ad shutdown and the navigation done
            // for OK.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                callbacks.onPurchaseSuccess()
            }
            // No action here. Codes this when does not list also fall through without calling
            // either callback.
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
            }
            in listOf(BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) -> {
                // These response codes indicate that the acknowledgement can be retried
                callbacks.onPurchaseFailure()
                Log.d("TAG", "Acknowledgement failed, Retrying -- Response Code: ${billingResult.responseCode} -- Debug Message: ${billingResult.debugMessage}")
            }
            in listOf(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) -> {
                // These response codes indicate that the acknowledgement failed and cannot be retried
                callbacks.onPurchaseFailure()
                // Both failure groups call onPurchaseFailure in the same way; they differ only in
                // log level and message.
                Log.e("TAG", "Acknowledgement failed and cannot be retried -- Response Code: ${billingResult.responseCode}-- Debug Message : ${billingResult.debugMessage}")
            }
        }
    }
}
