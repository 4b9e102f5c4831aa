/*
 * Robolectric tests that drive the app's screens and services on a simulated device. They cover
 * live location tracking on the map, the permission and location-settings prompts, push message
 * handling, stored remote config values, and the rewarded-ad and subscription gates on the tool
 * picker. Each test builds activities or services through Robolectric controllers, then drains the
 * main looper so that posted callbacks, location deliveries and service starts have run before it
 * asserts. The static App.rewardManager and FirebaseRemoteConfig's defaults live beyond a single
 * test, so the tests that change them put them back before they end.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import app.billing.RewardManager;
import android.view.View;
import androidx.work.A_2;
import ads.RemoteConfigListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.Listener;
import field.areameasurement.gpsareameasurement.activities.DelayedAdListener;
import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity;
import field.areameasurement.gpsareameasurement.activities.LoadingMapActivity;
import field.areameasurement.gpsareameasurement.activities.SelectMapToolTypeActivity;
import field.areameasurement.gpsareameasurement.ads.App;
import field.areameasurement.gpsareameasurement.pushNotification.MessagingServiceClass;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import notification.WebViewActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity;
import field.areameasurement.gpsareameasurement.services.LocationListenerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * Runs the tasks already queued on the main looper without moving its clock forward. Listener
     * callbacks and work posted by activities wait until this is called, so tests call it after
     * every step that posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The Live map starts LocationListenerService, which the test then runs by hand. A fix
     * simulated on the LocationManager must reach the map's current location model and add exactly
     * one marker. After the map is destroyed, the service is stopped and a second map gets no fix.
     */
    @Test
    public void theLiveMapGetsTheServicesFixes() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission grant and the enabled GPS provider are both set before setup.
        // theLocationPromptsPaths shows that without them the map prompts instead of starting the
        // service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(app, BetaMapActivity.class).putExtra("measuretype", "Area").putExtra("measurewith", "Live");
        ActivityController<BetaMapActivity> live = Robolectric.buildActivity(BetaMapActivity.class, intent).setup();
        BetaMapActivity map = live.get();
        idle();
        // Robolectric only records a startService call, so the recorded intent is fed to
        // buildService. create().startCommand(0, 1) then runs onCreate and onStartCommand with
        // flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationListenerService.class.getName(), started.getComponent().getClassName());
        ServiceController<LocationListenerService> service = Robolectric.buildService(LocationListenerService.class, started).create().startCommand(0, 1);
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(45.25);
        fix.setAccuracy(4f);
        // simulateLocation hands the fix to listeners registered on the shadow manager. The
        // following idle lets anything they post reach the map.
        shadowOf(manager).simulateLocation(fix);
        idle();
        assertNotNull(map.getCurrentLocationModel());
        assertEquals(12.5, map.getCurrentLocationModel().getLatitude(), 1e-9);
        assertEquals(45.25, map.getCurrentLocationModel().getLongitude(), 1e-9);
        assertEquals(1, map.markerPoints.size());
        // leaving the map stops the service, whose fixes end there: the next map gets none of them
        live.destroy();
        // The destroyed map's stopService call is also only recorded, so its intent is read back
        // here to check which service it named.
        assertEquals(LocationListenerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying the service controller runs the service's onDestroy, which the recorded stop
        // alone never does.
        service.destroy();
        BetaMapActivity next = Robolectric.buildActivity(BetaMapActivity.class, intent).setup().get();
        idle();
        // 10_000_000_000 ns is 10 s, so the resent fix carries a later timestamp than the first
        // one.
        fix.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 10_000_000_000L); // past the fastest interval
        shadowOf(manager).simulateLocation(fix);
        idle();
        // The second map's own service start is only recorded and never built, so a null model
        // shows that no fix reached it by another path.
        assertNull(next.getCurrentLocationModel());
    }

    /**
     * Walks the map's location prompts: a refused permission leads to the app details settings,
     * location switched off blocks the start, and a result back from settings starts the service.
     */
    @Test
    public void theLocationPromptsPaths() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BetaMapActivity.class).putExtra("measuretype", "Area").putExtra("measurewith", "Live");
        BetaMapActivity map = Robolectric.buildActivity(BetaMapActivity.class, intent).setup().get();
        idle();
        // permission refused: the dialog's OK opens the app's settings page
        map.onRequestPermissionsResult(1000, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(map).getNextStartedActivity();
        // This action string equals Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // A refused permission must start no service.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // granted there, with location off: the settings check answers no and nothing starts
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location turned off in the shadow manager, startTracking is called directly to
        // exercise the settings check alone.
        shadowOf(manager).setLocationEnabled(false);
        map.startTracking();
        idle();
        assertEquals(null, shadowOf(app).getNextStartedService());
        // back from the settings page: the service starts
        shadowOf(map).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals(LocationListenerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Builds a RemoteMessage whose data are the given strings read in pairs: message("a", "1",
     * "b", "2") stores a=1 and b=2. An odd count throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static RemoteMessage message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(bundle);
    }

    /**
     * An "ads" message stores its ad_url in the "native_ad" preferences, and the map opens that
     * url in WebViewActivity. Promo messages post a notification only for an app that is not
     * installed and a user without a subscription.
     */
    @Test
    public void pushMessagesStoreTheAdAndShowThePromo() {
        Application app = RuntimeEnvironment.getApplication();
        // Picasso (the notification's images) starts from its provider, as the merged manifest has it
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // onNewToken is called with a plain string before any message arrives.
        MessagingServiceClass service = Robolectric.buildService(MessagingServiceClass.class).create().get();
        service.onNewToken("token");
        service.onMessageReceived(message("appsTune", "ads", "ad_url", "https://example.org/ad", "ad_blocked", "2"));
        SharedPreferences ad = app.getSharedPreferences("native_ad", Context.MODE_PRIVATE);
        // The ad url is read back from the "native_ad" file, which is what the map screen later
        // opens.
        assertEquals("https://example.org/ad", ad.getString("ad_url", null));
        // the map screen opens the stored ad
        Intent intent = new Intent(app, BetaMapActivity.class).putExtra("measuretype", "Area").putExtra("measurewith", "Hand");
        Robolectric.buildActivity(BetaMapActivity.class, intent).setup();
        // The stored ad starts during setup, so the first activity started on the application is
        // the web view.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/ad", web.getStringExtra("url"));

        // Each promo message appends a package id after "id="; the installed-package case below
        // compares that id against the package manager.
        String url = "https://play.google.com/store/apps/details?id=";
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message("icon", "i", "title", "T", "short_desc", "S", "feature", "f", "app_url", url + "com.other.app"));
        idle();
        // Exactly one notification: the first promo names a package that is not installed.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // an installed app, or a premium user, gets no promo
        PackageInfo installed = new PackageInfo();
        // The package and its ApplicationInfo carry the same name and are marked enabled before
        // installPackage, so the shadow package manager lists it as present.
        installed.packageName = "com.installed.app";
        installed.applicationInfo = new android.content.pm.ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        installed.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(installed);
        service.onMessageReceived(message("icon", "i", "title", "T", "short_desc", "S", "feature", "f", "app_url", url + "com.installed.app"));
        // The subscription flag is set only after the installed-app message. The third message,
        // for a package that is not installed, is therefore turned away by the flag alone.
        A_2.j(app).edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
        service.onMessageReceived(message("icon", "i", "title", "T", "short_desc", "S", "feature", "f", "app_url", url + "com.other.app"));
        idle();
        // The count is still one, so neither of the two later messages posted a notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    /**
     * Opens the "DATA_PREF_EDG" file afresh on each call; the tests read remote config values from
     * it.
     */
    private static SharedPreferences livePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE);
    }

    /** App.onCreate has made the ad manager, which fetches remote config in the background. */
    private static void awaitDefaults() throws InterruptedException {
        // Polls at most 200 times at 50 ms each, about 10 s, until InterstitialCount reads "3".
        // The looper is idled between polls so that main-thread callbacks of the fetch can run. On
        // timeout it returns quietly and the caller's assertion fails.
        for (int i = 0; i < 200 && !"3".equals(livePrefs().getString("InterstitialCount", "")); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Checks three values stored from the app's remote config defaults once the background fetch
     * has finished.
     */
    @Test
    public void theAppsRemoteDefaultsAreStored() throws InterruptedException {
        awaitDefaults();
        assertEquals("3", livePrefs().getString("InterstitialCount", ""));
        assertEquals("INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER", livePrefs().getString("INTERSTITIAL_MAP", ""));
        assertEquals("UPDATED", livePrefs().getString("AD_PREFERENCE", ""));
    }

    /**
     * Covers both RemoteConfigListener outcomes: a successful fetch writes the test key and leaves
     * the plain key alone, and a failed fetch reports false.
     */
    @Test
    public void remoteValuesRules() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        Listener helper = new Listener(app, app.getAdManager());
        helper.setRemoteConfig(FirebaseRemoteConfig.getInstance());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("AD_ENABLED_TEST", (Object) "false"));
        List<Boolean> done = new ArrayList<>();
        // a test value is stored beside the key, which keeps its value (LiveValuesSyncJob)
        livePrefs().edit().putString("AD_ENABLED", "old").apply();
        // The callback records each result in done. The raw Task cast lets the Task<Boolean> from
        // Tasks.forResult reach onComplete.
        new RemoteConfigListener(helper, ok -> { done.add(ok); return kotlin.Unit.INSTANCE; }, false, 1).onComplete((com.google.android.gms.tasks.Task) Tasks.forResult(true));
        // Waits at most 100 times 50 ms, about 5 s, for the successful path to report, idling the
        // looper between checks.
        for (int i = 0; i < 100 && done.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("false", livePrefs().getString("AD_ENABLED_TEST", ""));
        assertEquals("old", livePrefs().getString("AD_ENABLED", ""));
        // a failed fetch answers false at once
        new RemoteConfigListener(helper, ok -> { done.add(ok); return kotlin.Unit.INSTANCE; }, false, 0).onComplete((com.google.android.gms.tasks.Task) Tasks.forException(new Exception()));
        // No wait comes before this check, so the false from the failed fetch must already be in
        // the list, after the earlier true.
        assertEquals(java.util.Arrays.asList(true, false), done);
        // Overwrites the default with an empty string so later tests on the singleton do not read
        // "false".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("AD_ENABLED_TEST", (Object) ""));
    }

    /**
     * Opens the tool picker and taps the area tile first; every tool tap in the tests below
     * follows that tap.
     */
    private static SelectMapToolTypeActivity tools() {
        SelectMapToolTypeActivity activity = Robolectric.buildActivity(SelectMapToolTypeActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.lytArea).performClick();
        return activity;
    }

    /**
     * A user who was never rewarded meets the rewarded-ad dialog on the pencil tool and the
     * purchase screen on the hand tool. A reward unlocks the pencil for 24 hours, and a subscriber
     * passes both gates.
     */
    @Test
    public void theRewardedUnlockAndThePremiumGate() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = A_2.j(app);
        // never rewarded: the pencil asks for a rewarded ad
        SelectMapToolTypeActivity activity = tools();
        // The premium icon on the pencil shows while no reward is on record.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgPencilPremium).getVisibility());
        // the hand tool is for subscribers: the purchase screen opens
        activity.findViewById(R.id.lytHand).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.lytPencil).performClick();
        assertTrue(activity.dialogWatchRewardedAd.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // the rewarded ad's reward opens the pencil map and unlocks it for 24 hours
        new DelayedAdListener(activity, 1).onVideoRewardEarned();
        // idleFor moves the looper clock 300 ms forward, so a delayed post from the reward
        // callback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Pencil", shadowOf(activity).getNextStartedActivity().getStringExtra("measurewith"));
        activity = tools();
        activity.findViewById(R.id.lytPencil).performClick();
        // The second pencil tap goes to LoadingMapActivity, without the dialog, because the reward
        // is still recent.
        assertEquals(LoadingMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 25 hours on, it asks again; a subscriber never
        prefs.edit().putLong("rewarded_shown_area_pencil", System.currentTimeMillis() - 25 * 3600_000L).apply();
        // 25 * 3600_000L is 90,000,000 ms, one hour past a 24-hour window, so the pencil must ask
        // for an ad again.
        activity = tools();
        activity.findViewById(R.id.lytPencil).performClick();
        assertTrue(activity.dialogWatchRewardedAd.isShowing());
        prefs.edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
        activity = tools();
        // With SUBSCRIPTION_DONE true, a freshly opened picker hides the premium icon, and both
        // the pencil and hand taps start a map.
        assertEquals(View.GONE, activity.findViewById(R.id.imgPencilPremium).getVisibility());
        activity.findViewById(R.id.lytPencil).performClick();
        assertEquals("Pencil", shadowOf(activity).getNextStartedActivity().getStringExtra("measurewith"));
        activity.findViewById(R.id.lytHand).performClick();
        assertEquals("Hand", shadowOf(activity).getNextStartedActivity().getStringExtra("measurewith"));
    }

    /**
     * With no ad loaded, the native ad frame is hidden and an app-open ad starts nothing. The Live
     * and POI tiles still start a map with their own "measurewith" value.
     */
    @Test
    public void withNoAdTheToolsGoOnToTheMap() throws InterruptedException {
        // The stored defaults are awaited first so the ad settings are in place before the picker
        // opens.
        awaitDefaults();
        SelectMapToolTypeActivity activity = tools();
        // the native ad's frame hides; an app-open ad shows nothing
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
        ((App) activity.getApplication()).getAdManager().showAppOpenAd(activity);
        // Idles after the app-open call so a posted start would show up on the next line.
        idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.lytLive).performClick();
        assertEquals("Live", shadowOf(activity).getNextStartedActivity().getStringExtra("measurewith"));
        activity.findViewById(R.id.lytPoi).performClick();
        assertEquals("poi", shadowOf(activity).getNextStartedActivity().getStringExtra("measurewith"));
    }

    /**
     * App.rewardManager is set to a manager with no loaded ad. The watch button in the rewarded
     * dialog must close that dialog, show a reload dialog that holds R.id.linearLayout, and start
     * nothing.
     */
    @Test
    public void withNoRewardedAdTheWatchButtonOffersAReload() {
        // the rewarded ads the splash screen sets up
        RewardManager rewards = new RewardManager();
        // The manager is given the application context and an ad unit id before it is published on
        // the static field.
        rewards.setContext(RuntimeEnvironment.getApplication());
        rewards.setAdUnitId("REWARDED_AD_UNIT_ID_PLACEHOLDER");
        App.rewardManager = rewards;
        try {
            SelectMapToolTypeActivity activity = tools();
            activity.findViewById(R.id.lytPencil).performClick();
            idle();
            activity.lytWatch.performClick();
            idle();
            assertTrue(!activity.dialogWatchRewardedAd.isShowing());
            android.app.Dialog reload = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(reload.isShowing());
            assertNotNull(reload.findViewById(R.id.linearLayout));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            // The static field is put back to null in finally, even when an assertion fails, so
            // later tests do not meet this manager.
            App.rewardManager = null;
        }
    }
}
