/*
 * Screen that shows a bubble level. onCreate builds a BubbleLevelerView, inflates the layout,
 * places the view in its container, wires the back and reset buttons, logs an open event and
 * requests a native ad. onResume acquires the wake lock and registers the view for accelerometer
 * updates, and onPause undoes both, so sensor work runs only while the screen is in front. The
 * tare values live on the view: resetLevel, onLevelRestart, onDestroy and the options menu copy or
 * clear tareX/tareY, and most of them persist the result with saveTare.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.Display;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ResultState;
import com.bumptech.glide.ViewUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdPosition;
import ads.AdType;

import level.LevelHelper;

import common.AdSizeConfig;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.ads.App;

import java.util.Objects;

import level.LevelListener;

public class BubbleLevelerActivity extends BaseActivity implements LevelListener {
    public static final int DEFAULT_LEVEL = 0;
    public LevelHelper bannerAd;
    public int counter;
    public Dialog dialog = null;
    public Display display = null;
    public BubbleLevelerView levelView;
    public float maxX = 17.0f;
    public float maxY = 17.0f;
    public float minX = 10.0f;
    public float minY = 10.0f;
    public BubbleLevelerActivity self;
    public SensorManager sensorManager;
    public WindowManager windowManager;
    public final float threshold = 6.164f;
    public boolean locked = false;
    public final boolean[] pressedFlags = {false, false, false, false};
    public final boolean[] fixedFlags = {false, false, false, false};
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock = null;

    public BubbleLevelerActivity() {
    }

    /**
     * Makes the current tilt the new zero by copying tiltX/tiltY into the tare and persisting it,
     * then notifies the LevelHelper.
     */
    @Override
    public final void resetLevel() {
        levelView.tareX = levelView.tiltX;
        levelView.tareY = levelView.tiltY;
        levelView.saveTare();
        bannerAd.onLevelChanged();
    }

    @Override
    public final void onLevelStart() {
        bannerAd.onLevelChanged();
    }

    /**
     * Saves the current tilt as the tare, then zeroes only the in-memory tare. Example: with tiltX
     * 3.2 the stored tareX becomes 3.2 while the live tareX is 0 until the next save.
     */
    @Override
    public final void onLevelRestart() {
        levelView.tareX = levelView.tiltX;
        levelView.tareY = levelView.tiltY;
        levelView.saveTare();
        levelView.tareX = 0.0f;
        levelView.tareY = 0.0f;
        bannerAd.onLevelChanged();
    }

    /**
     * Logs one of two events depending on actionTaken, then sets result -1 (Activity.RESULT_OK).
     * The result is set before super.onBackPressed because a result must be set before the
     * activity finishes.
     */
    @Override
    public final void onBackPressed() {
        ResultState.resultCode = -1;
        if (!actionTaken) {
            ViewUtilsKt.logEvent(FirebaseAnalytics.getInstance(BubbleLevelerActivity.this), "LvlMesur_BublLvlBak_NoActn");
        } else {
            ViewUtilsKt.logEvent(FirebaseAnalytics.getInstance(BubbleLevelerActivity.this), "LvlMesur_BublLvlBak_actn");
        }
        setResult(-1);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.self = this;
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        this.powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        getPreferences(MODE_PRIVATE);
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.dialog_calibrate_layout);
        this.dialog.getWindow().setBackgroundDrawableResource(17170445);
        // The display and the wake lock are created only when their system services exist. The
        // lifecycle methods null-check wakeLock before using it.
        if (this.windowManager != null) {
            this.display = this.windowManager.getDefaultDisplay();
        }
        if (this.powerManager != null) {
            this.wakeLock = this.powerManager.newWakeLock(10, getClass().getName());
        }
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        this.levelView = new BubbleLevelerView(this, this);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        LinearLayout levelLayout = new LinearLayout(this);
        ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.bubble_leveler_layout, null, false);
        LinearLayout linearLayout = layout.findViewById(R.id.levelViewLayout);
        // A view can have only one parent, so levelView is detached from any earlier parent before
        // addView, which would otherwise throw.
        if (levelView.getParent() != null) {
            ((ViewGroup) levelView.getParent()).removeView(levelView);
        }
        linearLayout.addView(levelView);
        setContentView(layout);
        ViewUtilsKt.logEvent(FirebaseAnalytics.getInstance(BubbleLevelerActivity.this), "LvlMesur_BublLvl_Opn");
        // Both buttons use the same listener class, and the integer picks which action that
        // listener performs.
        findViewById(R.id.lvlBackBtn).setOnClickListener(new BubbleLevelerClickListener(this, 0));
        findViewById(R.id.resetBtn).setOnClickListener(new BubbleLevelerClickListener(this, 1));
        ViewUtilsKt.setupActivity(this);
        App appClass = (App) this.getApplicationContext();
        // Throws NullPointerException here when the application has no ad manager, before
        // loadNativeAd is reached.
        Objects.requireNonNull(appClass.getAdManager());
        // Loads a small native ad into the native_ad frame at the top position.
        appClass.getAdManager().loadNativeAd(BubbleLevelerActivity.this, "NATIVE_BUBBLE_LEVEL", AdType.Native,
                (FrameLayout) findViewById(R.id.native_ad), R.layout.layout_ad_unified_small, AdPosition.Top, "", "",
                0, new AdSizeConfig(2));
    }

    /**
     * Clears only the in-memory tare. The persisted tare keeps whatever saveTare last wrote.
     */
    @Override
    public final void onDestroy() {
        this.levelView.tareX = 0.0f;
        this.levelView.tareY = 0.0f;
        super.onDestroy();
    }

    /**
     * Unregisters through the view's own activity reference, and only when both the view and the
     * sensor manager exist. Releasing the wake lock balances the acquire in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!(this.levelView == null || this.sensorManager == null)) {
            BubbleLevelerView bubbleLevelerView = this.levelView;
            bubbleLevelerView.activity.sensorManager.unregisterListener(bubbleLevelerView);
        }
        if (this.wakeLock != null) {
            this.wakeLock.release();
        }
    }

    /**
     * The lock is acquired on every resume, and it is released in every onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.wakeLock != null) {
            this.wakeLock.acquire();
        }
        if (!(this.levelView == null || this.sensorManager == null)) {
            BubbleLevelerView bubbleLevelerView = this.levelView;
            SensorManager sensorManager = bubbleLevelerView.activity.sensorManager;
            if (sensorManager != null) {
                // Registration is skipped when the view found no accelerometer, so the level then
                // receives no updates.
                if (bubbleLevelerView.accelerometer != null) {
                    sensorManager.registerListener(bubbleLevelerView, bubbleLevelerView.accelerometer, 2);
                }
            }
        }
    }

    /**
     * Item 1 zeroes the level at the current tilt, item 2 resets the tare to 0 and saves it, and
     * item 3 is consumed without any change. Any other id returns false.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case 1:
                this.levelView.tareX = this.levelView.tiltX;
                this.levelView.tareY = this.levelView.tiltY;
                this.levelView.saveTare();
                handled = true;
                break;
            case 2:
                this.levelView.tareX = 0.0f;
                this.levelView.tareY = 0.0f;
                this.levelView.saveTare();
                handled = true;
                break;
            case 3:
                handled = true;
                break;
        }
        return handled;
    }
}
