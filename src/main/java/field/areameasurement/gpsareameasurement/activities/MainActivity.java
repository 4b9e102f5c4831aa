/*
 * Home screen with a toolbar, a navigation drawer and tiles with click listeners. onCreate binds
 * the views, wires the drawer toggle and item listener, prepares a transparent loading dialog and
 * posts delayed work on the main looper. loadInterstitialAd fills interstitialAd when the
 * preference allows it. openThroughInterstitial either shows that ad, keeping the chosen Intent in
 * intentGlobal, or starts the screen at once. onActivityResult reads unit choices returned with
 * request code 39, and onBackPressed needs a second press within two seconds before leaving.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import base.MainDrawerListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import field.areameasurement.gpsareameasurement.R;

import helpers.ShareHelper;

import p8.MoreToolsTileClickListener;

import utils.DemoPrefs;

public final class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public static final int ZERO_INT = 0;
    /**
     * Time of the last back press that only showed the toast. It starts at 0, so the first press
     * never exits.
     */
    public long lastBackPressTime;
    public final long backPressInterval;
    public Toolbar toolbar;
    /**
     * Screen waiting behind the interstitial, set by openThroughInterstitial before the ad is
     * shown.
     */
    public Intent intentGlobal;
    public ConstraintLayout lytAreaMeasurement;
    public ConstraintLayout lytMore;
    public FrameLayout adPlaceholder;
    public NativeAd nativeAd;
    /**
     * Shown just before the interstitial is displayed. Its window background is made transparent
     * in onCreate.
     */
    public Dialog loadingDialog;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView imgPremium;
    /**
     * Null until an ad loads, and null again after a failed load. openThroughInterstitial uses it
     * to choose between the ad path and a direct start.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to this activity in onCreate and used as the context for the ad unit lookup, the
     * navigation Intents and the exit toast.
     */
    public androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Unit codes default to 9 and are replaced only by a settings result that passes the checks in
     * onActivityResult.
     */
    public int distancePerimeterUnit = 9;
    public int areaUnit = 9;

    public final MutableLiveData<Boolean> booleanLiveData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer_layout);

        View findViewById = findViewById(R.id.lyt_areameasurement);
        lytAreaMeasurement = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(R.id.lyt_more);
        lytMore = (ConstraintLayout) findViewById2;
        View findViewById3 = findViewById(R.id.img_premium);
        imgPremium = (ImageView) findViewById3;

        View view = findViewById(R.id.fl_adplaceholder_main);
        adPlaceholder = (FrameLayout) view;


        toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        // Installing the toolbar as the support action bar is what lets getSupportActionBar below
        // return it.
        setSupportActionBar(toolbar);
        View view2 = toolbar;
        if (view2 != null) {
            view2.post(new androidx.activity.m_2(5, this));
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        // The toggle links the drawer to the toolbar's navigation icon, but it only follows open
        // and close movements once it is registered as a drawer listener.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout2 = drawerLayout;
        if (drawerLayout2 != null) {
            drawerLayout2.addDrawerListener(drawerToggle);
        }

        // sync the toggle icon with the current state of the start drawer
        drawerToggle.syncState();

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        DrawerLayout drawerLayout4 = drawerLayout;
        // A second listener is added next to the toggle, and DrawerLayout notifies every
        // registered listener.
        MainDrawerListener drawerListener = new MainDrawerListener();
        drawerLayout4.addDrawerListener(drawerListener);

        NavigationView navigationView2 = navigationView;
        if (navigationView2 != null) {
            navigationView2.setNavigationItemSelectedListener(this);
        }


        // One dialog is built up front and reused each time an interstitial is about to show.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_ad_loading);
        Dialog dialog2 = loadingDialog;
        Window window = dialog2.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // loadInterstitialAd and onNavigationItemSelected read this field, so it is assigned
        // before any delayed or click-driven work can run.
        activity = MainActivity.this;
        // Runs 100 ms later on the main thread, so it runs after onCreate has returned and the
        // views above are bound.
        new Handler(Looper.getMainLooper()).postDelayed(new r1.InterstitialLoadTask(2, this), 100L);

        View view3 = lytAreaMeasurement;
        if (view3 != null) {
            view3.setOnClickListener(new i8.AreaTileClickListener(this, 3));
        }
        View view4 = lytMore;
        if (view4 != null) {
            view4.setOnClickListener(new MoreToolsTileClickListener(2, this));
        }
        ImageView imageView = imgPremium;
        imageView.setOnClickListener(new p8.PremiumIconClickListener(3, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.e("requestCodeSettings", "requestCode: " + requestCode);
        // result of the settings screen
        if (requestCode == 39) {
            if (resultCode == Activity.RESULT_OK && null != intent) {
                Log.e("requestCodeSettings", "intent not null");
                boolean[] unitsConfiguratrion = intent.getBooleanArrayExtra("unitsConfiguration");
                // Without the unit array, handling ends here and areaUnit and
                // distancePerimeterUnit keep their previous values.
                if (unitsConfiguratrion == null) {
                    return;
                }
                boolean showAllArea = unitsConfiguratrion[1];
                // Missing extras fall back to 9, the same as the field defaults. For example, a
                // result carrying only area_unit=3 gives areaUnit 3 and distancePerimeterUnit 9.
                areaUnit = intent.getIntExtra("area_unit", 9);
                distancePerimeterUnit = intent.getIntExtra("dis_per_unit", 9);
                Log.e("requestCodeSettings", "requestCode: " + requestCode);
                Log.e("requestCodeSettings", "areaUnit: " + areaUnit);
                Log.e("requestCodeSettings", "distancePerimeterUnit: " + distancePerimeterUnit);
            } else {
                // A cancelled result, or one without data, is only logged and the units stay
                // unchanged.
                Log.e("requestCodeSettings", "intent " + " null");
            }
        }
    }

    /**
     * Opens a tile's screen, through the home interstitial when one is loaded: its callback,
     * MainInterstitialCallback, then opens intentGlobal.
     */
    public final void openThroughInterstitial(Intent intent) {
        intentGlobal = intent;
        // interstitialAd is non-null only after onAdLoaded, and onAdFailedToLoad resets it to
        // null. A pending or failed load therefore falls through to a direct start.
        if (interstitialAd != null) {
            loadingDialog.show();
            interstitialAd.show(this);
        } else {
            startActivity(intent);
        }
    }

    public final void loadInterstitialAd() {
        DemoPrefs.getInstance();
        // The resource value is the default when the preference key has never been written. Any
        // stored value other than "1" skips the request and leaves interstitialAd as it was.
        String defaultVisibility = getResources().getString(R.string.VISIBILITY_MAIN_SCREEN_OPTION_CLICKED_INTERSTITIAL);
        // the interstitial is only loaded when it is switched on in the preferences
        if ("1".equals(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("VISIBILITY_KEY_AD_ID_MAIN_SCREEN_OPTION_CLICKED_INTERSTITIAL", defaultVisibility))) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            androidx.appcompat.app.AppCompatActivity currentActivity = activity;
            // The ad unit ID comes from a string resource, and the request uses default settings.
            InterstitialAd.load(this, currentActivity.getResources().getString(R.string.HOME_ACTIVITY_INTERSTITIAL), adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    InterstitialAd loadedAd = ad;
                    interstitialAd = loadedAd;
                    Log.i("TAG", "onAdLoaded");

                    InterstitialAd interstitialAd = MainActivity.this.interstitialAd;
                    // Full-screen events for this ad go to a MainInterstitialCallback bound to
                    // this activity. Because it is attached on load, it is in place before
                    // openThroughInterstitial can show the ad.
                    interstitialAd.setFullScreenContentCallback(new MainInterstitialCallback(MainActivity.this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    // Clearing the field makes openThroughInterstitial start screens directly.
                    interstitialAd = null;
                }
            });
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        DrawerLayout drawerLayout2 = drawerLayout;
        // The drawers close before the chosen screen starts, so on return the home screen shows
        // with the drawer shut.
        drawerLayout2.closeDrawers();
        Intent intent2 = null;
        int id = menuItem.getItemId();

        switch (id) {
            case R.id.help:
                Intent intent = new Intent(activity, IntroSlidesActivity.class);
                intent2 = intent.putExtra("from_main", true);
                startActivity(intent2);
                break;
            case R.id.premium:
                intent2 = new Intent(activity, InAppPurchaseActivity.class)
                        .putExtra("main", "main");
                startActivity(intent2);
                break;
            case R.id.rate:
                String packageName = getPackageName();
                // The market URI is tried first. When no activity handles it,
                // ActivityNotFoundException switches to the web listing for the same package name.
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            case R.id.share:
                // Any exception while building or launching the share chooser is caught and
                // dropped, so the method still returns true.
                try {
                    Intent intent1 = new Intent("android.intent.action.SEND");
                    intent1.setType("text/plain");
                    intent1.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent1.putExtra("android.intent.extra.TEXT", ShareHelper.getShareText());
                    startActivity(Intent.createChooser(intent1, "choose one"));
                } catch (Exception e) {

                }
                break;
            case R.id.language:
                intent2 = new Intent(this, LanguageActivity.class);
                startActivity(intent2);
                break;
            case R.id.save_list:
                intent2 = new Intent(activity, SavedMeasuresActivity.class).putExtra("from_main", true);
                startActivity(intent2);
                break;
        }
        // Returning true marks the item as handled, which lets NavigationView show it as selected.
        // IDs that match no case also return true.
        return true;
    }

    @Override
    public final void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10,000 ms stores that time and shows the toast. A press at 11,500 ms
        // is 1,500 ms later, under 2,000, so the activity closes. A press at 12,500 ms would
        // instead toast again and restart the window.
        if (currentTimeMillis - this.lastBackPressTime < this.backPressInterval) {
            super.onBackPressed();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity,
                    getResources().getString(R.string.backpress_again_to_exit), 0).show();
            this.lastBackPressTime = currentTimeMillis;
        }
    }

    public MainActivity() {
        // The two-second exit window is fixed here, before onCreate runs.
        this.backPressInterval = 2000L;
        this.booleanLiveData = new MutableLiveData<>();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
