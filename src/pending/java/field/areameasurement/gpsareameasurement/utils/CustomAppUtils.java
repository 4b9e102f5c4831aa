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

import i3.f_2;

import j5.p2_2;
import j5.q2_2;
import j5.r2_2;
import j5.r_2;
import j5.s2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import m6.fk;
import m6.ol;
import m6.p20;
import m6.qt;
import m6.s_2;
import m6.x20;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide setup: plan labels, locale, billing connection and ad initialisation all run in
 * onCreate.
 */
public final class CustomAppUtils extends MultiDexApplication {
    /**
     * Empty until onCreate fills them from string resources.
     */
    public static String weeklyPlan = "";
    public static String monthlyPlan = "";
    public static String yearlyPlan = "";

    public com.android.billingclient.api.a_2 billingClient;
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    public final void checkSubscriptionStatus() {
        // Three subscription product ids, queried with type "subs".
        List skuList = s_2.i(new String[]{"gpsarea_1week_subscription", "area_measure__monthly_subsc", "area_measure_yearly_subsc"});
        ArrayList skuArrayList=new ArrayList<>(skuList);
        f_2 paramsBuilder = new f_2();
        paramsBuilder.a = "subs";
        paramsBuilder.b = skuArrayList;
        try {
            // billingClient is null until onCreate creates it; the query is then skipped, and any
            // exception is only logged.
            if (billingClient!=null){
                billingClient.v(paramsBuilder, new SkuDetailsListener( this));
            }
        }catch (Exception e){
            Log.d("aswdawds","checkSubscriptionStatus: fail"+e);
        }


    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // Saved language, defaulting to "en", is applied before super, so the base context already
        // carries it.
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



        // Locale.setDefault changes the default for the whole process, not just this context.
        String storedLocaleCode = LocaleUtils.getLanguage(this);
        Intrinsics.checkNotNullExpressionValue(storedLocaleCode, "getLanguage(this)");
        LocaleUtils.getLanguage(this);
        Locale newLocale = new Locale(storedLocaleCode);
        LocaleUtils.setLocale(this, newLocale.toString());
        Locale.setDefault(newLocale);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration();
        configuration.setLocale(newLocale);
        resources.updateConfiguration(configuration, metrics);
        // Pushes the rebuilt configuration through the normal change path once by hand.
        onConfigurationChanged(configuration);

        PurchaseUpdateListener listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            this.billingClient = listener != null ? new com.android.billingclient.api.a_2(this, listener) : new com.android.billingclient.api.a_2(this);
            // The billing connection starts at once; its outcome goes to
            // BillingConnectionListener.
            this.billingClient.t(new BillingConnectionListener(this));
        }

        AdsInitializationListener initializationCompleteCallback = new AdsInitializationListener();
        s2_2 adsSettingManager = s2_2.c();
        // Only the first caller runs the initialisation below; while it is in progress, later
        // callbacks are just queued. Either return ends onCreate, so nothing may be placed after
        // this block.
        synchronized (adsSettingManager.a) {
            if (adsSettingManager.c) {
                adsSettingManager.b.add(initializationCompleteCallback);
                return;
            } else if (adsSettingManager.d) {
                adsSettingManager.b();
                return;
            } else {
                adsSettingManager.c = true;
                adsSettingManager.b.add(initializationCompleteCallback);
            }
        }
        synchronized (adsSettingManager.e) {
            try {
                adsSettingManager.a(this);
                adsSettingManager.f.b5(new r2_2(adsSettingManager));
                adsSettingManager.f.W1(new qt());

                Objects.requireNonNull(adsSettingManager.g);

                Objects.requireNonNull(adsSettingManager.g);
            } catch (RemoteException e) {
                x20.h("MobileAdsSettingManager initialization failed", e);
            }


            fk.a(this);

            // Both background paths also need fk.p9 enabled; otherwise initialisation runs on this
            // thread.
            if (((Boolean) ol.a.d()).booleanValue() && ((Boolean) r_2.d.c.a(fk.p9)).booleanValue()) {
                x20.b("Initializing on bg thread");
                p20.a.execute(new p2_2(adsSettingManager, this));
            } else if (((Boolean) ol.b.d()).booleanValue() && ((Boolean) r_2.d.c.a(fk.p9)).booleanValue()) {
                p20.b.execute(new q2_2(adsSettingManager, this));
            } else {
                x20.b("Initializing on calling thread");
                adsSettingManager.e(this);
            }
        }
    }

}
