/*
 * Connects the billing client's setup result to CustomAppUtils, so its subscription check runs
 * only after a successful connection.
 */
package helper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import field.areameasurement.gpsareameasurement.utils.CustomAppUtils;

/**
 * Connection listener of CustomAppUtils' billing client: once connected, the subscription
 * products are queried.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final CustomAppUtils app;

    public BillingConnectionListener(CustomAppUtils app) {
        this.app = app;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code leaves the check unrun.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            app.checkSubscriptionStatus();
        }
    }

    /**
     * A disconnect is ignored, so this listener starts no reconnect.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
