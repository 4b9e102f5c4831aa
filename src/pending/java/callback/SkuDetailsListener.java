package callback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import field.areameasurement.gpsareameasurement.utils.CustomAppUtils;

/**
 * Answer of CustomAppUtils' subscription query: each plan's label takes the price the store
 * gives for its product.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final CustomAppUtils app;

    public SkuDetailsListener(CustomAppUtils app) {
        this.app = app;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }
        for (SkuDetails details : skuDetailsList) {
            switch (details.getSku()) {
                case "gpsarea_1week_subscription":
                    CustomAppUtils.weeklyPlan = details.getPrice();
                    break;
                case "area_measure__monthly_subsc":
                    CustomAppUtils.monthlyPlan = details.getPrice();
                    break;
                case "area_measure_yearly_subsc":
                    CustomAppUtils.yearlyPlan = details.getPrice();
                    break;
                default:
                    break;
            }
        }
    }
}
