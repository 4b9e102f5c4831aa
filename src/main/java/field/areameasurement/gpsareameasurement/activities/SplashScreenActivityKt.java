/*
 * Shows the launch screen, registers the app's home-screen shortcuts and then decides which screen
 * opens next. onCreate publishes four dynamic shortcuts, then either asks the User Messaging
 * Platform for a consent information update when a network is available or schedules
 * navigateToNext after one second. navigateToNext picks the intro slides, the language picker or
 * the main screen from two stored flags and finishes the splash screen. onDestroy clears the
 * handler so a delayed navigation cannot start after the activity is destroyed.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import gallery.TaskRunnable;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.ump.ConsentRequestParameters;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import field.areameasurement.gpsareameasurement.R;

import java.util.ArrayList;

import utils.DemoPrefs;
import network.NetworkUtil;
import r9.ItemListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import y4.ConsentSuccessListener;

public final class SplashScreenActivityKt extends AppCompatActivity {


    public Handler handler;
    /**
     * Static, so once navigateToNext reaches the main screen the value stays true for the rest of
     * the process; it is set only there.
     */
    public static boolean languageSelected;
    public SplashScreenActivityKt context;

    @SuppressLint({"LongLogTag"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(R.layout.activity_splash_kt);

        context = this;

        handler = new Handler();

        Intent mapIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, BetaMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The ids "id1", "id2", "id3" and "id6" identify the shortcuts, so publishing the same id
        // again updates that shortcut instead of adding a second one.
        ShortcutInfoCompat mapShortcut = new ShortcutInfoCompat.Builder(this, "id1")
                .setShortLabel("Area Mesurement")
                .setLongLabel("Area Mesurement")
                .setIcon(IconCompat.createWithResource(this, R.drawable.main_map))
                .setIntents(new Intent[]{mapIntent})
                .build();
        Intent compassIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, CompassActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ShortcutInfoCompat compassShortcut = new ShortcutInfoCompat.Builder(this, "id2")
                .setShortLabel("Compass")
                .setLongLabel("Compass")
                .setIcon(IconCompat.createWithResource(this, R.drawable.compass_home))
                .setIntents(new Intent[]{compassIntent})
                .build();
        Intent converterIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, DistanceConverterActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ShortcutInfoCompat converterShortcut = new ShortcutInfoCompat.Builder(this, "id3")
                .setShortLabel("Distance Converter")
                .setLongLabel("Distance Converter")
                .setIcon(IconCompat.createWithResource(this, R.drawable.unit_converter_home))
                .setIntents(new Intent[]{converterIntent})
                .build();
        String packageName = getPackageName();
        // The rate shortcut opens the market URI built from this app's own package name.
        Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        ShortcutInfoCompat rateShortcut = new ShortcutInfoCompat.Builder(this, "id6")
                .setShortLabel("Rate us")
                .setLongLabel("Rate us")
                .setIcon(IconCompat.createWithResource(this, R.drawable.ic_rate))
                .setIntents(new Intent[]{rateIntent})
                .build();
        ArrayList shortcuts = new ArrayList();
        shortcuts.add(mapShortcut);
        shortcuts.add(compassShortcut);
        shortcuts.add(converterShortcut);
        shortcuts.add(rateShortcut);
        // setDynamicShortcuts replaces the whole set of dynamic shortcuts, so running this on
        // every launch leaves exactly these four.
        ShortcutManagerCompat.setDynamicShortcuts(this, shortcuts);
        // Without a network the consent request is skipped and the next screen opens after 1000
        // ms.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
            ConsentRequestParameters requestParameters = requestBuilder.build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            ConsentSuccessListener successListener = new ConsentSuccessListener(3, this);
            ItemListener itemListener = new ItemListener(this);
            // The outcome goes to the success or failure listener passed here; on this path
            // onCreate itself schedules no navigation.
            consentInformation.requestConsentInfoUpdate(this, requestParameters, successListener, itemListener);
        } else {
            handler.postDelayed(this::navigateToNext, 1000L);
        }
    }

    @Override
    public final void onDestroy() {
        // A null token removes every queued callback and message, including a delayed
        // navigateToNext.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void navigateToNext() {

        Intent intent;
        DemoPrefs.getInstance().getClass();
        // Checks run in order: intro slides until "is_demo_shown" is set, then the language picker
        // until "KEY_LANGUAGE" is set, then the main screen; for example, with the demo shown but
        // no language set, LanguageActivity opens.
        if (!DemoPrefs.getBoolean(this, "is_demo_shown")) {
            intent = new Intent(this, IntroSlidesActivity.class).putExtra("splash", "splash");
        } else {
            DemoPrefs.getInstance().getClass();
            if (!DemoPrefs.getBoolean(this, "KEY_LANGUAGE")) {
                intent = new Intent(this, LanguageActivity.class);
            } else {
                languageSelected = true;
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        // Finishing removes the splash screen, so Back from the next screen does not return here.
        finish();
    }
}
