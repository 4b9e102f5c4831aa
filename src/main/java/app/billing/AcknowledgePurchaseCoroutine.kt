/*
 * Suspending wrapper that passes the purchase and callbacks straight to
 * ReportBinding.handlePurchase.
 */
package app.billing

import billing.ReportBinding
import com.android.billingclient.api.Purchase

suspend fun acknowledgePurchase(callbacks: ReportBinding, purchase: Purchase){
    ReportBinding.handlePurchase(callbacks, purchase)
}
