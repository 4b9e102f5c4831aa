package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import base.MoreToolsAdListener;

import c5.s_2;

import field.areameasurement.gpsareameasurement.R;

import j5.a3_2;
import j5.b3_2;
import j5.g0_2;
import j5.r3_2;

import m6.lw;
import m6.qt;
import m6.x20;

import utils.DemoPrefs;
import network.NetworkUtil;

/**
 * Lists the unit converter, compass and bubble level tools. Every tool tap advances the shared
 * DemoPrefs.clickCount, which decides when an interstitial is shown first.
 */
public final class MoreToolsActivity extends BaseActivity
        implements View.OnClickListener {
    public ImageView imgBack;
    public Intent intentGlobal;
    public ConstraintLayout lytUnitConverter;
    public ConstraintLayout lytCompass;
    public ConstraintLayout lytBubbleLevel;
    public FrameLayout adPlaceholder;
    public Dialog loadingDialog;
    public m5.a_2 interstitialAd;
    public static final int ZERO_INT = 0;

    /**
     * Second step of the showcase tour. Both the b and c callbacks store the "is_showcase_shown"
     * flag, so the tour is recorded whichever of them fires.
     */
    public final void showBubbleLevelShowcase() {
        j4.f_2 builder = new j4.f_2(this);
        String string = getResources().getString(R.string.bubble_level);
        builder.b = string;
        String string2 = getResources().getString(R.string.bubble_dis);
        builder.c = string2;
        BaseActivity currentActivity = baseActivity;
        builder.a(d0.a_2.d_2.a(currentActivity, R.color.grey_new));
        builder.e();
        builder.f();
        builder.b();
        builder.l = new j4.g_2() {
            @Override
            public void a(j4.b_2 bubbleShowCase) {
            }

            @Override
            public void b(j4.b_2 bubbleShowCase) {
                DemoPrefs.getInstance().putFlag(baseActivity, "is_showcase_shown");

            }

            @Override
            public void c(j4.b_2 bubbleShowCase) {
                DemoPrefs.getInstance().putFlag(baseActivity, "is_showcase_shown");

            }

            @Override
            public void d(j4.b_2 bubbleShowCase) {
            }
        };
        View view = findViewById(R.id.lyt_bubble_level);
        builder.d(view);
        builder.c();
    }

    /**
     * First step of the showcase tour. Its b and c callbacks start the bubble level showcase,
     * which chains the two steps.
     */
    public final void showCompassShowcase() {
        j4.f_2 builder = new j4.f_2(this);
        String string = getResources().getString(R.string.compass);
        builder.b = string;
        String string2 = getResources().getString(R.string.compass_dis_demo);
        builder.c = string2;
        BaseActivity currentActivity = baseActivity;
        builder.a(d0.a_2.d_2.a(currentActivity, R.color.grey_new));
        builder.e();
        builder.f();
        builder.b();
        builder.l = new j4.g_2() {
            @Override
            public void a(j4.b_2 bubbleShowCase) {
            }

            @Override
            public void b(j4.b_2 bubbleShowCase) {
                showBubbleLevelShowcase();

            }

            @Override
            public void c(j4.b_2 bubbleShowCase) {
                showBubbleLevelShowcase();

            }

            @Override
            public void d(j4.b_2 bubbleShowCase) {
            }
        };
        View view = findViewById(R.id.lyt_compass);
        builder.d(view);
        builder.c();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_tools);

        // activity must be set before the ad loads and click handling below, because they read it.
        baseActivity = this;

        View view = findViewById(R.id.lyt_unit_converter);
        lytUnitConverter = (ConstraintLayout) view;
        View view2 = findViewById(R.id.lyt_compass);
        lytCompass = (ConstraintLayout) view2;
        View view3 = findViewById(R.id.lyt_bubble_level);
        lytBubbleLevel = (ConstraintLayout) view3;

        View view4 = findViewById(R.id.img_back);
        imgBack = (ImageView) view4;

        View view5 = findViewById(R.id.fl_adplaceholder_main);
        adPlaceholder = (FrameLayout) view5;


        ImageView imageView = imgBack;
        imageView.setOnClickListener(this);
        View view3_full2 = lytUnitConverter;
        view3_full2.setOnClickListener(this);
        View view3_full3 = lytCompass;
        view3_full3.setOnClickListener(this);
        View view3_full4 = lytBubbleLevel;
        view3_full4.setOnClickListener(this);


        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_ad_loading);
        Dialog dialog2 = loadingDialog;
        Window window = dialog2.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);


        // Ads are requested only with a network and when ads are not disabled. Otherwise the ad
        // loading text is hidden.
        if (NetworkUtil.isNetworkAvailable(baseActivity) && !DemoPrefs.adsDisabled) {
            loadNativeAd();
            loadInterstitialAd();
        } else {
            View textView = findViewById(R.id.tv_ad_load);
            ((TextView) textView).setVisibility(View.GONE);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new h1_2(4, this), 100L);
    }


    /**
     * A listener that fails to register is logged, and loading continues without it. If building
     * the loader fails, a fallback from b3_2 is used, so adLoader is never null when the request
     * is made.
     */
    private final void loadNativeAd() {
        {
            s_2.a_2 requestConfiguration = new s_2.a_2();
            requestConfiguration.a = true;
            s_2 videoOptions = new s_2(requestConfiguration);
            q5.c_2.a_2 optionsBuilder = new q5.c_2.a_2();
            optionsBuilder.d = videoOptions;
            optionsBuilder.a();

            BaseActivity context = baseActivity;
            androidx.appcompat.app.e_2 currentActivity = baseActivity;
            String string = currentActivity.getResources().getString(R.string.MORE_TOOLS_ACTIVITY_NATIVE);
            j5.n_2 clientFactory = j5.p.f.b;
            qt adapterCreator = new qt();
            g0_2 loaderBuilder = (g0_2) new j5.j_2(clientFactory, context, string, adapterCreator).d(context, false);

            x4.m_2 nativeAdListener = new x4.m_2(4, this);
            try {
                loaderBuilder.k5(new lw(nativeAdListener));
            } catch (RemoteException e) {
                x20.h("Failed to add google native ad listener", e);
            }

            MoreToolsAdListener adListener = new MoreToolsAdListener(this);
            try {
                loaderBuilder.U4(new r3_2(adListener));
            } catch (RemoteException e) {
                x20.h("Failed to set AdListener.", e);
            }

            c5.d_2 adLoader = null;
            try {
                adLoader = new c5.d_2(context, loaderBuilder.b());
            } catch (RemoteException e) {
                x20.e("Failed to build AdLoader.", e);
                b3_2 b3_ = new b3_2();
                adLoader = new c5.d_2(context, new a3_2(b3_));
            }
            c5.e_2.a_2 requestBuilder = new c5.e_2.a_2();

            adLoader.a(new c5.e_2(requestBuilder));
        }
    }

    /**
     * No preference check applies here. On load failure interstitialAd becomes null, and tool taps
     * then start their screen directly.
     */
    public final void loadInterstitialAd() {
        c5.e_2.a_2 builder = new c5.e_2.a_2();
        c5.e_2 adRequest = new c5.e_2(builder);

        androidx.appcompat.app.e_2 currentActivity = baseActivity;

        m5.a_2.b(this, currentActivity.getResources().getString(R.string.MORE_TOOLS_ACTIVITY_INTERSTITIAL), adRequest, new m5.b_2() {

            @Override
            public void i(c5.k_2 loadAdError) {
                Log.i("TAG", loadAdError.b);
                interstitialAd = null;
            }

            @Override
            public void l(Object ad) {
                m5.a_2 loadedAd = (m5.a_2) ad;
                interstitialAd = loadedAd;
                Log.i("TAG", "onAdLoaded");

                m5.a_2 interstitialAd = MoreToolsActivity.this.interstitialAd;
                // The callback is attached as soon as the ad arrives, before any tap can show it.
                interstitialAd.c(new MoreToolsInterstitialCallback(MoreToolsActivity.this));
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 4 is the interval for the bubble level, and 3 is the interval for the compass and unit
        // converter. All three share one counter. Example: with the compass, counts 3, 6 and 9
        // show the loading dialog first; with the bubble level, counts 4, 8 and 12 do.
        int i = 4;
        int i2 = 3;
        // every few tool openings the interstitial is shown before the tool starts
        switch (id) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lyt_bubble_level:
                intentGlobal = new Intent(baseActivity, BubbleLevelerActivity.class);
                // The counter advances even when no interstitial is loaded, so taps without an ad
                // still count toward the next turn.
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        // The dialog stays up for 1000 ms before the posted task runs. That
                        // Handler uses the looper of the thread running onClick, which is the main
                        // thread.
                        dialog.show();
                        new Handler().postDelayed(new r1.j_2(3, this), 1000L);
                    } else {
                        startActivity(getIntentGlobal());
                    }
                } else {
                    startActivity(getIntentGlobal());
                }
                break;
            case R.id.lyt_compass:
                intentGlobal = new Intent(baseActivity, CompassSelectionActivity.class);
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i2;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        dialog.show();
                        new Handler().postDelayed(new androidx.activity.m_2(7, this), 1000L);
                    } else {
                        startActivity(getIntentGlobal());
                    }
                } else {
                    startActivity(getIntentGlobal());
                }
                break;
            case R.id.lyt_unit_converter:
                intentGlobal = new Intent(baseActivity, UnitConverterActivity.class);
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i2;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        dialog.show();
                        new Handler().postDelayed(new f.c_2(4, this), 1000L);
                    } else {
                        startActivity(getIntentGlobal());
                    }

                } else {
                    startActivity(getIntentGlobal());
                }

                break;
        }

    }

    /**
     * Returns the intent stored by the latest tool tap, or null before any tap. The delayed tasks
     * posted in onClick read it later through this method.
     */
    public final Intent getIntentGlobal() {
        Intent intent = intentGlobal;
        return intent;
    }

}
