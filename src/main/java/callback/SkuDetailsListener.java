/*
 * Receives the billing library's answer to a product-details query and writes one debug log line
 * per product returned.
 */
package callback;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import field.areameasurement.gpsareameasurement.utils.CustomAppUtils;

/**
 * Answer of CustomAppUtils' subscription query: the price of each subscription product is
 * logged.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final CustomAppUtils app;

    public SkuDetailsListener(CustomAppUtils app) {
        this.app = app;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed query or a null list ends the call without logging; an empty list logs nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }
        for (SkuDetails details : skuDetailsList) {
            // Each line is the product id, a colon and the formatted price string.
            Log.d("SkuDetails", details.getSku() + ": " + details.getPrice());
        }
    }
}
