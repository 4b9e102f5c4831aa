package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import notification.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stand-ins of stubs/: ads never load, consent is not required, billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyAdLoadReportsFailure() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger failures = new AtomicInteger();
        InterstitialAd.load(context, "id", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failures.incrementAndGet();
            }
        });
        RewardedAd.load(context, "id", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failures.incrementAndGet();
            }
        });
        AppOpenAd.load(context, "id", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failures.incrementAndGet();
            }
        });
        AdListener listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failures.incrementAndGet();
            }

            @Override
            public void onAdLoaded() {
                throw new AssertionError("no ad loads here");
            }
        };
        AdView adView = new AdView(context);
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(context, "id").withAdListener(listener).build().loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(5, failures.get());
    }

    @Test
    public void consentIsNotRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        AtomicBoolean updated = new AtomicBoolean();
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> updated.set(true), error -> { throw new AssertionError(error.getMessage()); });
        assertTrue(updated.get());
        assertTrue(info.canRequestAds());
        AtomicBoolean dismissed = new AtomicBoolean();
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            assertNull(formError);
            dismissed.set(true);
        });
        assertTrue(dismissed.get());
    }

    @Test
    public void billingConnectsAndFindsNothingBought() {
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> { }).enablePendingPurchases().build();
        List<BillingResult> setup = new ArrayList<>();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                setup.add(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<Purchase> bought = new ArrayList<>();
        AtomicInteger products = new AtomicInteger(-1);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> bought.addAll(purchases));
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId("gpsarea_1week_subscription")
                        .setProductType(BillingClient.ProductType.SUBS).build())).build(),
                (result, list) -> products.set(list.size()));
        idle();
        assertEquals(BillingClient.BillingResponseCode.OK, setup.get(0).getResponseCode());
        assertTrue(client.isReady());
        assertTrue(bought.isEmpty());
        assertEquals(0, products.get());
    }

    @Test
    public void onlyTestCodeCanMakeAPaidUser() {
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).enablePendingPurchases().build();
        List<Purchase> bought = new ArrayList<>();
        BillingClient.testPurchasedProductId = "area_measure_yearly_subsc";
        try {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (result, purchases) -> bought.addAll(purchases));
            idle();
        } finally {
            BillingClient.testPurchasedProductId = null;
        }
        assertEquals(1, bought.size());
        assertEquals(Purchase.PurchaseState.PURCHASED, bought.get(0).getPurchaseState());
        assertEquals("area_measure_yearly_subsc", bought.get(0).getProducts().get(0));
    }

    @Test
    public void remoteConfigHandsBackTheDefaults() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(Collections.singletonMap("InterstitialCount", (Object) "3"));
        AtomicBoolean done = new AtomicBoolean();
        config.fetchAndActivate().addOnCompleteListener(task -> done.set(task.isSuccessful()));
        idle();
        assertTrue(done.get());
        assertEquals("3", config.getString("InterstitialCount"));
        assertEquals("", config.getString("NOT_SET"));
    }

    @Test
    public void webViewScreenOpensTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://example.org/");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }
}
