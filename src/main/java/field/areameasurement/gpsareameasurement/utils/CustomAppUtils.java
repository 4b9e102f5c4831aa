/*
 * Application class that localizes the app and starts the billing and ad services.
 * attachBaseContext wraps the base context in the saved language before anything else runs.
 * onCreate then caches three localized plan labels in static fields, reapplies the stored locale
 * to the resources and the JVM default, builds a BillingClient around purchaseListener and starts
 * its connection, and initializes Mobile Ads. checkSubscriptionStatus needs the billingClient that
 * onCreate creates; before that point it does nothing.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import callback.SkuDetailsListener;

import field.areameasurement.gpsareameasurement.R;

import androidx.multidex.MultiDexApplication;

import helper.AdsInitializationListener;
import helper.BillingConnectionListener;
import field.areameasurement.gpsareameasurement.utils.LocaleUtils;
import helper.PurchaseUpdateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.MobileAds;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

public final class CustomAppUtils extends MultiDexApplication {
    /**
     * Static plan labels stay empty strings until onCreate fills them with resource values.
     */
    public static String weeklyPlan = "";
    public static String monthlyPlan = "";
    public static String yearlyPlan = "";

    public BillingClient billingClient;
    /**
     * Initialized at construction and final, so it is non-null by the time onCreate reads it.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    public final void checkSubscriptionStatus() {
        List skuList = java.util.Arrays.asList(new String[]{"gpsarea_1week_subscription", "area_measure__monthly_subsc", "area_measure_yearly_subsc"});
        ArrayList skuArrayList=new ArrayList<>(skuList);
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        // The type "subs" queries these three product ids as subscriptions rather than one-time
        // products.
        paramsBuilder.setType("subs");
        paramsBuilder.setSkusList(skuArrayList);
        try {
            // The null check covers calls made before onCreate has built the client. Results
            // arrive asynchronously in SkuDetailsListener, and any exception is logged, not
            // rethrown.
            if (billingClient!=null){
                billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsListener( this));
            }
        }catch (Exception e){
            Log.d("aswdawds","checkSubscriptionStatus: fail"+e);
        }


    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // The language comes from the default shared preferences under this key and falls back to
        // "en" when none is saved; it is applied before super so the base context resolves
        // resources in that language.
        super.attachBaseContext(LocaleUtils.setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", "en")));
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        getApplicationContext();
        String streetRes = getResources().getString(R.string.weekly_plan);
        Intrinsics.checkNotNullExpressionValue(streetRes, "resources.getString(R.string.weekly_plan)");
        CustomAppUtils.weeklyPlan = streetRes;
        String streetRes2 = getResources().getString(R.string.monthly_plan);
        Intrinsics.checkNotNullExpressionValue(streetRes2, "resources.getString(R.string.monthly_plan)");
        CustomAppUtils.monthlyPlan = streetRes2;
        String streetRes3 = getResources().getString(R.string.yearly_plan);
        Intrinsics.checkNotNullExpressionValue(streetRes3, "resources.getString(R.string.yearly_plan)");
        CustomAppUtils.yearlyPlan = streetRes3;
        getBaseContext().getResources().getConfiguration();



        String storedLocaleCode = LocaleUtils.getLanguage(this);
        Intrinsics.checkNotNullExpressionValue(storedLocaleCode, "getLanguage(this)");
        LocaleUtils.getLanguage(this);
        // A stored code such as "fr" becomes Locale("fr"). Setting it as the JVM default also
        // affects locale-sensitive formatting outside Android resources.
        Locale newLocale = new Locale(storedLocaleCode);
        LocaleUtils.setLocale(this, newLocale.toString());
        Locale.setDefault(newLocale);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // A fresh Configuration carries only the chosen locale; updateConfiguration applies it to
        // the application resources using the current display metrics.
        Configuration configuration = new Configuration();
        configuration.setLocale(newLocale);
        resources.updateConfiguration(configuration, metrics);
        // Called directly so the Application runs its configuration-change handling as it would
        // for a system change.
        onConfigurationChanged(configuration);

        PurchaseUpdateListener listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            // Pending purchases are enabled on the client. startConnection is asynchronous, and
            // its outcome is reported to BillingConnectionListener.
            this.billingClient = listener != null ? BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases().build() : BillingClient.newBuilder(this).enablePendingPurchases().build();
            this.billingClient.startConnection(new BillingConnectionListener(this));
        }

        AdsInitializationListener initializationCompleteCallback = new AdsInitializationListener();
        // Starts the Mobile Ads SDK for the process; completion is reported to
        // AdsInitializationListener.
        MobileAds.initialize(this, initializationCompleteCallback);
    }

}
