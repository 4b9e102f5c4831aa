// Stand-in for Google Play Billing (com.android.billingclient.api), which can't run here: the product query listener.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
