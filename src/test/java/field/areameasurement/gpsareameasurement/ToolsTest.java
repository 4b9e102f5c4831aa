/*
 * Checks under Robolectric that the calibration dialog opened by LevelHelper.start() passes each
 * button on to the matching LevelListener method and closes. RecordingLevel stands in for a level
 * screen: each callback logs one word, then calls back into its helper the way a screen closes the
 * dialog. openCalibration builds a fresh helper for each round and returns the dialog start()
 * showed. press clicks a button and runs the main looper so that the click is delivered. The test
 * expects positive to mean resetLevel, neutral onLevelRestart and negative onLevelStart.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import level.LevelHelper;
import level.LevelListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsTest {

    /** A level screen that records the calibration choices and closes the dialog, as the screens do. */
    static final class RecordingLevel implements LevelListener {
        /**
         * Logs the callbacks in the order the buttons are pressed; the test compares the whole
         * list, so that order matters.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Must be set before any button is pressed, since every callback calls onLevelChanged on
         * it; openCalibration sets it and replaces it each round.
         */
        LevelHelper helper;

        @Override public void resetLevel() { calls.add("calibrate"); helper.onLevelChanged(); }
        @Override public void onLevelStart() { calls.add("cancel"); helper.onLevelChanged(); }
        @Override public void onLevelRestart() { calls.add("reset"); helper.onLevelChanged(); }
    }

    private AlertDialog openCalibration(Activity activity, RecordingLevel level) {
        level.helper = new LevelHelper(activity, level);
        level.helper.start();
        // Gives the most recently shown dialog, so each round gets the one its own start() call
        // just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // the dialog hands its button clicks over through the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCalibrationDialogPassesEachChoiceOnAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingLevel level = new RecordingLevel();

        AlertDialog dialog = openCalibration(activity, level);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Only the first round checks that the dialog closed; the later rounds are checked only
        // through the logged calls.
        assertFalse(dialog.isShowing());

        press(openCalibration(activity, level), DialogInterface.BUTTON_NEUTRAL);
        press(openCalibration(activity, level), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("calibrate", "reset", "cancel"), level.calls);
    }
}
