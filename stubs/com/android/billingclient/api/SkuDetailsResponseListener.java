// Stand-in for Google Play Billing (com.android.billingclient.api), which can't run here: the older SKU query's listener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
