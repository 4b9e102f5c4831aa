// Stand-in for Google Play Billing (com.android.billingclient.api), which can't run here: the acknowledgement listener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
