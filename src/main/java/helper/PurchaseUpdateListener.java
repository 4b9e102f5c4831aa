/*
 * Turns billing purchase updates into a true flag in the default preferences, the same store
 * PreferenceUtils reads, with CustomAppUtils serving as the Context.
 */
package helper;

import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import field.areameasurement.gpsareameasurement.utils.CustomAppUtils;

/**
 * Purchase updates of CustomAppUtils' billing client: a bought subscription is stored as
 * SUBSCRIPTION_DONE; anything else changes nothing.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final CustomAppUtils app;

    public PurchaseUpdateListener(CustomAppUtils app) {
        this.app = app;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A failed or cancelled result, or a null list, returns before any write, so this listener
        // never clears the flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped; any purchased item sets the flag, and repeats only
            // write true again.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
            }
        }
    }
}
