/*
 * Drives the app from its launcher intent, one screen at a time, as a user would. open builds and
 * sets up the activity that an intent names, then advances the main looper; next takes the intent
 * that screen started and checks its target class. Each test chains these hops, feeding every
 * returned intent into the next open. firstRun is shared: the returning-user test runs it first so
 * that the second splash sees the state the first pass left behind. Other tests write default
 * preferences or install a billing shadow before the splash runs, which sends it down a different
 * branch.
 */
package field.areameasurement.gpsareameasurement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PaidBillingClient;
import com.google.android.material.navigation.NavigationView;
import field.areameasurement.gpsareameasurement.activities.*;
import field.areameasurement.gpsareameasurement.ads.App;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start-up, first run, returning users, home and exit, from the launcher as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Advances the looper in one-second steps rather than in one jump, so work posted during one
     * step runs in a later step. A count of zero or less advances nothing.
     */
    static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the screen the intent names, lets its timers run, and returns it. */
    static Activity open(Intent intent, int seconds) throws Exception {
        // The activity class is resolved by reflection from the intent's component name, so any
        // intent returned by next can be opened here. An intent with no component throws here.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(seconds);
        return activity;
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a second call on the same activity
     * sees the following start, or null if there is none.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Asks the package manager for the app's own launch intent, so the test starts whichever
     * activity the manifest marks as the launcher.
     */
    static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstRunGoesThroughLanguageOnboardingAndPermissionToHome() throws Exception {
        firstRun();
    }

    /** The first start from the launcher, through language, onboarding and permission to home. */
    static void firstRun() throws Exception {
        // Sixteen seconds of looper time let the splash's delays run out before its next start is
        // read.
        Activity splash = open(launcher(), 16);
        Intent toLanguage = next(splash, LanguageActivity.class);
        assertEquals("fromSplash", toLanguage.getStringExtra("fromSplash"));

        LanguageActivity language = (LanguageActivity) open(toLanguage, 1);
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguages_sec_09lang);
        // Measuring and laying out the list at 1000 by 20000 pixels makes the adapter bind enough
        // rows for position 9 to have a view holder. Without the layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.txtLanguage).performClick(); // German
        language.findViewById(R.id.bt_continue_screen01Lang).performClick();
        idle(1);
        // Choosing a language has to both set KEY_LANGUAGE and switch the activity's locale to
        // German.
        assertTrue(androidx.work.A_2.j(language).getBoolean("KEY_LANGUAGE", false));
        assertEquals("de", language.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Activity onBoarding = open(next(language, OnBoardingActivity.class), 1);
        onBoarding.findViewById(R.id.first).performClick();
        idle(1);
        // Permissions are granted before the permission screen opens, so tapping allow is expected
        // to go straight on to home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Activity permission = open(next(onBoarding, NewPermissionActivity.class), 1);
        permission.findViewById(R.id.permissionAllow).performClick();
        idle(1);
        next(permission, NewMainActivity.class);
    }

    @Test
    public void returningUnpaidUserSeesThePlansAndClosingGoesHome() throws Exception {
        firstRun();
        // The second launch depends on what the first run stored. That includes a non-empty
        // APP_OPEN_AD value in the DATA_PREF_EDG preferences.
        assertNotEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("DATA_PREF_EDG", 0).getString("APP_OPEN_AD", ""));
        // Thirty-five seconds, against sixteen on the first run, let the longer waits on the
        // returning-user path finish before the plans screen is expected.
        Activity splash = open(launcher(), 35);
        Intent toPlans = next(splash, InAppPurchaseActivity.class);
        assertTrue(toPlans.getBooleanExtra("moveToHome", false));

        InAppPurchaseActivity plans = (InAppPurchaseActivity) open(toPlans, 2);
        assertEquals(View.VISIBLE, plans.getBinding().contentLayout.getVisibility());
        plans.getBinding().yearlyPrice.performClick();
        plans.getBinding().continueButton.performClick();
        idle(1);
        // Without a paid billing shadow, choosing a plan and continuing must leave
        // SUBSCRIPTION_DONE unset.
        assertFalse(androidx.work.A_2.j(plans).getBoolean("SUBSCRIPTION_DONE", false));
        plans.getBinding().closeButton.performClick();
        next(plans, NewMainActivity.class);
        // With moveToHome set, close must both start home and finish the plans screen.
        assertTrue(plans.isFinishing());
    }

    @Test
    @Config(shadows = PaidBillingClient.class)
    public void paidUserGoesStraightHomeWithNoAds() throws Exception {
        // KEY_FIRST_TIME set to true marks the first run as done, so this splash goes straight to
        // home instead of the language screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_FIRST_TIME", true).commit();
        Activity splash = open(launcher(), 16);
        // With PaidBillingClient as the billing shadow, the splash records the subscription and
        // registers four dynamic shortcuts before it hands over.
        assertTrue(androidx.work.A_2.j(splash).getBoolean("SUBSCRIPTION_DONE", false));
        assertEquals(4, androidx.core.content.pm.ShortcutManagerCompat.getDynamicShortcuts(splash).size());
        NewMainActivity home = (NewMainActivity) open(next(splash, NewMainActivity.class), 1);
        assertEquals(View.GONE, home.findViewById(R.id.mainIcon).getVisibility());
    }

    @Test
    public void homeTilesOpenTheirScreensAndBackTwiceOffersTheExitScreen() throws Exception {
        // Home is opened directly, without going through the splash.
        NewMainActivity home = (NewMainActivity) open(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class), 1);
        assertNotNull(home.getExitInterstitialAd());
        // tiles and screens are parallel arrays: tapping tiles[i] must end on screens[i]. Two
        // tiles, mainIcon and areaLyt, lead to the same map tool screen.
        int[] tiles = {R.id.setIcon, R.id.savedLyt, R.id.unitLyt, R.id.bubbleLyt, R.id.othersLyt, R.id.mainIcon, R.id.areaLyt};
        Class<?>[] screens = {SettingActivity.class, SavedMeasuresActivity.class, UnitConverterActivity.class,
                BubbleLevelerActivity.class, MoreToolsActivity.class, SelectMapToolTypeActivity.class, SelectMapToolTypeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            idle(2);
            Intent intent = shadowOf(home).getNextStartedActivity();
            // A tile that goes through NewSetActivity is followed one hop further. The router is
            // opened with no idle time, and its own next start is the one compared.
            if (intent.getComponent().getClassName().equals(NewSetActivity.class.getName())) {
                intent = shadowOf(open(intent, 0)).getNextStartedActivity();
            }
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Clearing the queue keeps one tile's starts from being read as the next tile's.
            shadowOf(home).clearNextStartedActivities();
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press starts nothing; only the second opens the exit screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Intent toExit = next(home, ExitScreenActivity.class);
        Activity exit = open(toExit, 1);
        exit.findViewById(R.id.firstTextView).performClick();
        idle(1);
        Intent live = next(exit, LoadingMapActivity.class);
        assertEquals("Distance", live.getStringExtra("measuretype"));
        assertEquals("Live", live.getStringExtra("measurewith"));
        // The same intent is reopened for each control, because the earlier exit screen has
        // already finished or started the map.
        exit = open(toExit, 1);
        exit.findViewById(R.id.imageView).performClick();
        assertTrue(exit.isFinishing());
        exit = open(toExit, 1);
        exit.findViewById(R.id.materialButton).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void legacySplashOpensTheLegacyHomeWhoseTilesAndDrawerOpenTheirScreens() throws Exception {
        // KEY_LANGUAGE set to true tells the legacy splash that a language is already chosen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_LANGUAGE", true).commit();
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivityKt.class), 2);
        // the intro's end goes on as the splash does, to the legacy home once a language is chosen
        Activity intro = open(next(splash, IntroSlidesActivity.class), 1);
        intro.findViewById(R.id.introSkip).performClick();
        MainActivity home = (MainActivity) open(next(intro, MainActivity.class), 1);
        home.findViewById(R.id.lyt_areameasurement).performClick();
        next(home, BetaMapActivity.class);
        home.findViewById(R.id.lyt_more).performClick();
        next(home, MoreToolsActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_premium).getVisibility());
        home.findViewById(R.id.img_premium).performClick();
        next(home, InAppPurchaseActivity.class);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.save_list, 0);
        assertTrue(next(home, SavedMeasuresActivity.class).getBooleanExtra("from_main", false));
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // One back press on the legacy home only shows the toast; the screen stays open.
        assertFalse(home.isFinishing());
    }
}
