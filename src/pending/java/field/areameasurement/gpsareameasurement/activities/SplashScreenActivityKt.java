package field.areameasurement.gpsareameasurement.activities;

import a2.ShortcutBuilderCompat;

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
import androidx.appcompat.widget.TaskRunnable;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.ump.ConsentRequestParameters;

import e0.ShortcutInfoChangeListener;
import e0.ShortcutInfoCompat;
import e0.ShortcutManagerCompat;

import field.areameasurement.gpsareameasurement.R;

import java.util.ArrayList;

import lc.DemoPrefs;
import lc.NetworkUtils;
import r9.ItemListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import y4.ConsentSuccessListener;

/**
 * Launch screen. It publishes four dynamic launcher shortcuts, then either requests a consent
 * update when online or posts a delayed task, before routing onward.
 */
public final class SplashScreenActivityKt extends AppCompatActivity {


    public Handler handler;
    public static boolean languageSelected;
    public SplashScreenActivityKt context;

    @SuppressLint({"LongLogTag"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(R.layout.activity_splash_kt);

        context = this;

        handler = new Handler();

        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so launching from the shortcut starts the
        // target with the existing task cleared.
        Intent mapIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, MapActivity.class).setFlags(32768);
        ShortcutInfoCompat mapShortcut = new ShortcutInfoCompat();
        mapShortcut.mContext = this;
        mapShortcut.mId = "id1";
        mapShortcut.mLabel = "Area Mesurement";
        mapShortcut.mLongLabel = "Area Mesurement";
        mapShortcut.mIcon = IconCompat.createWithResource(this, R.drawable.main_map);
        mapShortcut.mIntents = new Intent[]{mapIntent};
        // Each shortcut needs a non-empty label and at least one intent. Otherwise
        // IllegalArgumentException ends onCreate before any shortcut is published.
        if (TextUtils.isEmpty(mapShortcut.mLabel)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        } else if (mapShortcut.mIntents == null || mapShortcut.mIntents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        } else {
            Intent compassIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, CompassActivity.class).setFlags(32768);
            ShortcutInfoCompat compassShortcut = new ShortcutInfoCompat();
            compassShortcut.mContext = this;
            compassShortcut.mId = "id2";
            compassShortcut.mLabel = "Compass";
            compassShortcut.mLongLabel = "Compass";
            compassShortcut.mIcon = IconCompat.createWithResource(this, R.drawable.compass_home);
            compassShortcut.mIntents = new Intent[]{compassIntent};
            if (TextUtils.isEmpty(compassShortcut.mLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            } else if (compassShortcut.mIntents == null || compassShortcut.mIntents.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            } else {
                Intent converterIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, this, DistanceConverterActivity.class).setFlags(32768);
                ShortcutInfoCompat converterShortcut = new ShortcutInfoCompat();
                converterShortcut.mContext = this;
                converterShortcut.mId = "id3";
                converterShortcut.mLabel = "Distance Converter";
                converterShortcut.mLongLabel = "Distance Converter";
                converterShortcut.mIcon = IconCompat.createWithResource(this, R.drawable.unit_converter_home);
                converterShortcut.mIntents = new Intent[]{converterIntent};
                if (TextUtils.isEmpty(converterShortcut.mLabel)) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                } else if (converterShortcut.mIntents == null || converterShortcut.mIntents.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                } else {
                    String packageName = getPackageName();
                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    ShortcutInfoCompat rateShortcut = new ShortcutInfoCompat();
                    rateShortcut.mContext = this;
                    rateShortcut.mId = "id6";
                    rateShortcut.mLabel = "Rate us";
                    rateShortcut.mLongLabel = "Rate us";
                    rateShortcut.mIcon = IconCompat.createWithResource(this, R.drawable.ic_rate);
                    rateShortcut.mIntents = new Intent[]{rateIntent};
                    if (TextUtils.isEmpty(rateShortcut.mLabel)) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    } else if (rateShortcut.mIntents == null || rateShortcut.mIntents.length == 0) {
                        throw new IllegalArgumentException("Shortcut must have an intent");
                    } else {
                        // Ids id1, id2, id3 and id6 must stay distinct. setDynamicShortcuts
                        // replaces the whole dynamic set with this list.
                        ArrayList shortcuts = new ArrayList();
                        shortcuts.add(mapShortcut);
                        shortcuts.add(compassShortcut);
                        shortcuts.add(converterShortcut);
                        shortcuts.add(rateShortcut);
                        if (Build.VERSION.SDK_INT <= 31) {
                            ArrayList shortcutsCopy = new ArrayList(shortcuts);
                            for (ShortcutInfoCompat shortcut : (ArrayList<ShortcutInfoCompat>) shortcuts) {
                                shortcut.getClass();
                            }
                            shortcuts = shortcutsCopy;
                        }
                        ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>(shortcuts.size());
                        for (ShortcutInfoCompat shortcut : (ArrayList<ShortcutInfoCompat>) shortcuts) {
                            // getClass() acts as a null check here; a null entry throws
                            // NullPointerException before the builder is used.
                            shortcut.getClass();
                            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(shortcut.mContext, shortcut.mId).setShortLabel(shortcut.mLabel).setIntents(shortcut.mIntents);
                            IconCompat iconCompat = shortcut.mIcon;
                            if (iconCompat != null) {
                                builder.setIcon(IconCompat.Api23Impl.toIcon(iconCompat, shortcut.mContext));
                            }
                            if (!TextUtils.isEmpty(shortcut.mLongLabel)) {
                                builder.setLongLabel(shortcut.mLongLabel);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                builder.setDisabledMessage(null);
                            }
                            builder.setRank(0);
                            PersistableBundle extras = shortcut.mExtras;
                            if (extras != null) {
                                builder.setExtras(extras);
                            }
                            // From API 29 the long-lived flag is cleared on the builder. Below
                            // that, the same setting travels as the extra "extraLongLived" =
                            // false.
                            if (Build.VERSION.SDK_INT >= 29) {
                                ShortcutBuilderCompat.disableLongLived(builder);
                            } else {
                                if (shortcut.mExtras == null) {
                                    shortcut.mExtras = new PersistableBundle();
                                }
                                shortcut.mExtras.putBoolean("extraLongLived", false);
                                builder.setExtras(shortcut.mExtras);
                            }
                            shortcutInfos.add(builder.build());
                        }
                        // The saver and listener steps run only when the system accepted the new
                        // set; setDynamicShortcuts returns false when rate-limited.
                        if (((ShortcutManager) getSystemService(ShortcutManager.class)).setDynamicShortcuts(shortcutInfos)) {
                            ShortcutManagerCompat.getShortcutInfoSaverInstance(this).removeAllShortcuts();
                            ShortcutManagerCompat.getShortcutInfoSaverInstance(this).saveShortcuts();
                            // Listeners are discovered once and cached in a static field. The
                            // second null check keeps any list stored while this one was being
                            // built.
                            if (ShortcutManagerCompat.sShortcutInfoChangeListeners == null) {
                                ArrayList listeners = new ArrayList();
                                PackageManager packageManager = getPackageManager();
                                Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
                                intent.setPackage(getPackageName());
                                // Listener implementations are declared through activity meta-data and loaded by reflection
                                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 128)) {
                                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                                    if (activityInfo != null) {
                                        Bundle metaData = activityInfo.metaData;
                                        if (metaData != null) {
                                            String string = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                                            if (string != null) {
                                                // A class that cannot be loaded, lacks getInstance,
                                                // or is not a listener is skipped without error.
                                                try {
                                                    // The class is loaded without initializing it, and
                                                    // its static getInstance(Context) supplies the
                                                    // listener instance.
                                                    listeners.add((ShortcutInfoChangeListener) Class.forName(string, false, ShortcutManagerCompat.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, this));
                                                } catch (Exception unused) {
                                                }
                                            }
                                        }
                                    }
                                }
                                if (ShortcutManagerCompat.sShortcutInfoChangeListeners == null) {
                                    ShortcutManagerCompat.sShortcutInfoChangeListeners = listeners;
                                }
                            }
                            for (ShortcutInfoChangeListener listener : (ArrayList<ShortcutInfoChangeListener>) ShortcutManagerCompat.sShortcutInfoChangeListeners) {
                                listener.getClass();
                            }
                        }
                        // Offline, the consent request is skipped and a task is posted to run
                        // after 1000 ms instead.
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
                            ConsentRequestParameters requestParameters = requestBuilder.build();
                            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
                            ConsentSuccessListener successListener = new ConsentSuccessListener(3, this);
                            ItemListener itemListener = new ItemListener(this);
                            consentInformation.requestConsentInfoUpdate(this, requestParameters, successListener, itemListener);
                        } else {
                            handler.postDelayed(new TaskRunnable(6, this), 1000L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Routing order is intro slides until "is_demo_shown" is true, then the language screen until
     * "KEY_LANGUAGE" is true, then the main screen. finish() drops the splash from the back stack.
     */
    public final void navigateToNext() {

        Intent intent;
        DemoPrefs.getInstance().getClass();
        if (!DemoPrefs.getBoolean(this, "is_demo_shown")) {
            intent = new Intent(this, IntroSlidesActivity.class).putExtra("splash", "splash");
        } else {
            DemoPrefs.getInstance().getClass();
            if (!DemoPrefs.getBoolean(this, "KEY_LANGUAGE")) {
                intent = new Intent(this, LanguageActivity.class);
            } else {
                // This static flag is set only on the main-screen path and is never cleared here,
                // so it lasts for the process.
                languageSelected = true;
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }
}
