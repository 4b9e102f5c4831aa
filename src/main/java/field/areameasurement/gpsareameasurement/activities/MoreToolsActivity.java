/*
 * Screen with three tool tiles, native and interstitial ads, and a one-time showcase chain.
 * onCreate binds the tiles and back button to onClick and builds a transparent loading dialog. It
 * loads both ads only when the network is up and ads are not disabled. 100 ms later it starts the
 * showcase unless the is_showcase_shown flag is set. The chain runs from compass to bubble level,
 * and only the second step writes the flag. onClick counts tool taps in the shared
 * DemoPrefs.clickCount and sends some of them through the interstitial.
 */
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

import j4.f_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import base.MoreToolsAdListener;
import callback.NativeAdLoadedHandler;

import com.google.android.gms.ads.VideoOptions;

import field.areameasurement.gpsareameasurement.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import utils.DemoPrefs;
import network.NetworkUtil;

public final class MoreToolsActivity extends BaseActivity
        implements View.OnClickListener {
    public ImageView imgBack;
    /**
     * Tool screen chosen by the last tile tap, read back through getIntentGlobal in both the
     * direct and the ad path.
     */
    public Intent intentGlobal;
    public ConstraintLayout lytUnitConverter;
    public ConstraintLayout lytCompass;
    public ConstraintLayout lytBubbleLevel;
    public FrameLayout adPlaceholder;
    /**
     * Shown one second before the interstitial appears.
     */
    public Dialog loadingDialog;
    /**
     * Null until the interstitial loads and again after a failed load. While it is null, onClick
     * starts tools without an ad.
     */
    public InterstitialAd interstitialAd;
    public static final int ZERO_INT = 0;

    /**
     * Second and last showcase step, built from the bubble level strings and given the bubble
     * level tile view.
     */
    public final void showBubbleLevelShowcase() {
        j4.f_2 builder = new j4.f_2(this);
        String string = getResources().getString(R.string.bubble_level);
        builder.b = string;
        String string2 = getResources().getString(R.string.bubble_dis);
        builder.c = string2;
        BaseActivity currentActivity = baseActivity;
        // Reads baseActivity, which onCreate sets to this activity before the showcase can start.
        builder.a(androidx.core.content.ContextCompat.getColor(currentActivity, R.color.grey_new));
        builder.e();
        builder.f();
        builder.b();
        // Both the b and c callbacks write is_showcase_shown, so whichever of them fires, later
        // launches skip the chain. The a and d callbacks do nothing.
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
     * First showcase step, built from the compass strings and given the compass tile view.
     */
    public final void showCompassShowcase() {
        j4.f_2 builder = new j4.f_2(this);
        String string = getResources().getString(R.string.compass);
        builder.b = string;
        String string2 = getResources().getString(R.string.compass_dis_demo);
        builder.c = string2;
        BaseActivity currentActivity = baseActivity;
        builder.a(androidx.core.content.ContextCompat.getColor(currentActivity, R.color.grey_new));
        builder.e();
        builder.f();
        builder.b();
        // Its b and c callbacks both start the bubble level step. The flag is therefore written
        // only when that second step reports back through its own b or c.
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

        // baseActivity must point at this activity before the ad loaders and the showcase use it
        // as their context.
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
        // All four views share onClick, which switches on the view ID.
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


        // With no connection, or with ads disabled, neither ad is requested and tv_ad_load is
        // hidden. interstitialAd then stays null, so every tool tap opens the tool directly.
        if (NetworkUtil.isNetworkAvailable(baseActivity) && !DemoPrefs.adsDisabled) {
            loadNativeAd();
            loadInterstitialAd();
        } else {
            View textView = findViewById(R.id.tv_ad_load);
            ((TextView) textView).setVisibility(View.GONE);
        }

        // The flag is checked when the 100 ms delay ends, not when the task is posted.
        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (!DemoPrefs.getBoolean(baseActivity, "is_showcase_shown")) showCompassShowcase(); }, 100L);
    }


    private final void loadNativeAd() {
        {
            VideoOptions.Builder requestConfiguration = new VideoOptions.Builder();
            // Video in the native ad starts muted.
            requestConfiguration.setStartMuted(true);
            VideoOptions videoOptions = requestConfiguration.build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.setVideoOptions(videoOptions);
            NativeAdOptions nativeAdOptions = optionsBuilder.build();

            // Both the loader context and the ad unit lookup use baseActivity, which onCreate
            // sets.
            BaseActivity context = baseActivity;
            androidx.appcompat.app.AppCompatActivity currentActivity = baseActivity;
            String string = currentActivity.getResources().getString(R.string.MORE_TOOLS_ACTIVITY_NATIVE);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, string);
            loaderBuilder.withNativeAdOptions(nativeAdOptions);

            // Passed to forNativeAd, so it is invoked with each loaded NativeAd and holds this
            // activity.
            NativeAdLoadedHandler nativeAdListener = new NativeAdLoadedHandler(4, this);
            // Each builder step is wrapped on its own. A RuntimeException in one step is logged
            // and the later steps still run.
            try {
                loaderBuilder.forNativeAd(nativeAdListener);
            } catch (RuntimeException e) {
                Log.w("TAG", "Failed to add google native ad listener", e);
            }

            MoreToolsAdListener adListener = new MoreToolsAdListener(this);
            try {
                loaderBuilder.withAdListener(adListener);
            } catch (RuntimeException e) {
                Log.w("TAG", "Failed to set AdListener.", e);
            }

            AdLoader adLoader = null;
            try {
                adLoader = loaderBuilder.build();
            } catch (RuntimeException e) {
                Log.e("TAG", "Failed to build AdLoader.", e);
                // If build fails, a bare builder with the same unit ID is built instead, without
                // the options and listeners, so a load request is still made.
                AdLoader.Builder b3_ = new AdLoader.Builder(context, string);
                adLoader = b3_.build();
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            // Results reach the listeners above only when the first build succeeded.
            adLoader.loadAd(requestBuilder.build());
        }
    }

    /**
     * Unlike the home screen's loader, no preference check gates this request. It runs whenever
     * the network and ads check in onCreate passes.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        androidx.appcompat.app.AppCompatActivity currentActivity = baseActivity;

        InterstitialAd.load(this, currentActivity.getResources().getString(R.string.MORE_TOOLS_ACTIVITY_INTERSTITIAL), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clearing the field makes onClick start tools directly.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialAd loadedAd = ad;
                interstitialAd = loadedAd;
                Log.i("TAG", "onAdLoaded");

                InterstitialAd interstitialAd = MoreToolsActivity.this.interstitialAd;
                // MoreToolsInterstitialCallback gets this activity and is attached as soon as the
                // ad loads, so it is in place before onClick can show the ad.
                interstitialAd.setFullScreenContentCallback(new MoreToolsInterstitialCallback(MoreToolsActivity.this));
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // i starts as the bubble level divisor and is then overwritten by the remainder. i2 is the
        // divisor for compass and unit converter.
        int i = 4;
        int i2 = 3;
        // every few tool openings the interstitial is shown before the tool starts
        switch (id) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lyt_bubble_level:
                intentGlobal = new Intent(baseActivity, BubbleLevelerActivity.class);
                // clickCount is one static counter shared by all three tiles, and it grows even
                // when no ad is loaded. Example: with an ad loaded, counts 1 to 3 open the bubble
                // level directly and count 4 goes through the ad, since 4 % 4 == 0.
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        dialog.show();
                        // The loading dialog shows first and the ad appears 1000 ms later through
                        // a Handler on this thread's looper. The tool is not started here; it
                        // waits in intentGlobal.
                        new Handler().postDelayed(() -> interstitialAd.show(this), 1000L);
                    } else {
                        startActivity(getIntentGlobal());
                    }
                } else {
                    startActivity(getIntentGlobal());
                }
                break;
            case R.id.lyt_compass:
                intentGlobal = new Intent(baseActivity, CompassSelectionActivity.class);
                // Compass uses divisor 3. A tap that moves the counter from 5 to 6 takes the ad
                // path, since 6 % 3 == 0, while a tap from 6 to 7 starts the compass at once.
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i2;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        dialog.show();
                        new Handler().postDelayed(() -> interstitialAd.show(this), 1000L);
                    } else {
                        startActivity(getIntentGlobal());
                    }
                } else {
                    startActivity(getIntentGlobal());
                }
                break;
            case R.id.lyt_unit_converter:
                // Same divisor 3 as compass on the same counter, so taps on any tile bring the
                // next ad closer for all of them.
                intentGlobal = new Intent(baseActivity, UnitConverterActivity.class);
                ++DemoPrefs.clickCount;
                if (null != interstitialAd) {
                    int i_int = DemoPrefs.clickCount;
                    i = i_int % i2;
                    if (i == ZERO_INT) {
                        Dialog dialog = loadingDialog;
                        dialog.show();
                        new Handler().postDelayed(() -> interstitialAd.show(this), 1000L);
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
     * Returns the pending tool Intent, which is null before the first tile tap.
     */
    public final Intent getIntentGlobal() {
        Intent intent = intentGlobal;
        return intent;
    }

}
