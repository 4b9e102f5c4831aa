package billing

import android.app.Activity
import android.content.Context
import app.billing.PurchaseHandler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The app's Play Billing connection: it connects, checks the subscriptions on start, acknowledges
 * purchases and reports a purchase's success or failure through the two actions App gives it.
 */
class ReportBinding(
    val context: Context,
    private val onSuccess: () -> Any,
    private val onFailure: () -> Any,
) {
    /** The purchase screen while it is open; it is sent to the home screen once a purchase is acknowledged. */
    class Screen(val target: Activity)

    var navigationCallback: Screen? = null
    val purchaseHandler = PurchaseHandler(this)
    var billingClient: BillingClient? = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases -> purchaseHandler.handlePurchases(billingResult, purchases) }
        .enablePendingPurchases()
        .build()
    private var onNotSubscribed: (() -> Any)? = null

    /**
     * Connects; listener hears the outcome. onNotSubscribed runs when the check finds no active
     * subscription.
     */
    fun start(listener: BillingClientStateListener, onNotSubscribed: () -> Any) {
        this.onNotSubscribed = onNotSubscribed
        billingClient?.startConnection(listener)
    }

    /**
     * Asks which subscriptions are bought: an active one is handled and reported a success, and
     * onSubscribed runs; none is reported a failure, and the start's onNotSubscribed runs.
     */
    fun checkSubscriptions(onSubscribed: () -> Any) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(params) { _, purchases ->
            val active = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (active.isNotEmpty()) {
                for (purchase in active) handlePurchase(this, purchase)
                onSubscribed()
            } else {
                onPurchaseFailure()
                onNotSubscribed?.invoke()
            }
        }
    }

    fun onPurchaseSuccess() {
        onSuccess()
    }

    fun onPurchaseFailure() {
        onFailure()
    }

    companion object {
        /**
         * A bought purchase not yet acknowledged is acknowledged, and the answer goes to
         * PurchaseHandler; one already acknowledged counts as a success at once.
         */
        @JvmStatic
        fun handlePurchase(callbacks: ReportBinding, purchase: Purchase) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
            if (purchase.isAcknowledged) {
                callbacks.onPurchaseSuccess()
                return
            }
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            callbacks.billingClient?.acknowledgePurchase(params) { callbacks.purchaseHandler.handleAcknowledgement(it) }
        }
    }
}
