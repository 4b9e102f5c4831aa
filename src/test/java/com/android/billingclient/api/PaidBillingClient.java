// Test-only: a paid user. A test that needs one runs with @Config(shadows = PaidBillingClient.class):
// the billing stand-in (stubs/) then reports one acknowledged purchase of the yearly plan. The app and
// the stand-in itself always answer unpaid.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BillingClient.class)
public class PaidBillingClient {

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(new Purchase("area_measure_yearly_subsc", "test-token", true))));
    }
}
