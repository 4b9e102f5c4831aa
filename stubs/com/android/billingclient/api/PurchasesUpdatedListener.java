// Stand-in for Google Play Billing (com.android.billingclient.api), which can't run here: the purchase-update listener (never called: nothing can be bought here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
