package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of the splash screen: once connected, the subscriptions are checked
 * (onSubscribed runs for an active one); when billing can't be reached, onDone runs.
 */
class ActionCallback(
    private val binding: ReportBinding,
    private val onSubscribed: () -> Any,
    private val onDone: () -> Any,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            binding.checkSubscriptions(onSubscribed)
        } else {
            onDone()
        }
    }

    override fun onBillingServiceDisconnected() {
        onDone()
    }
}
