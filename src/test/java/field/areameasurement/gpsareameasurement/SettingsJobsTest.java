/*
 * Robolectric tests of the settings screen and the screens its rows open. Each test opens
 * SettingActivity through the intent the home tile starts, taps rows, and checks the component or
 * action of each intent started. Some tests then drive the opened screens: the unit list, colour
 * picker, rate dialog, theme, custom switches, about, help, FAQ and privacy, checking what each
 * stores in preferences and shows. Helpers move the looper clock forward in whole seconds after
 * each step so delayed posts run. AppCompat's static activity registry is emptied before each
 * test, and the theme test puts the default night mode back to follow-system.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.feedback.dialog.RateDialog;
import bindings.SettingBinding;
import com.custom.colorpicker.ColorPickerActivity;
import field.areameasurement.gpsareameasurement.activities.*;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 18: the settings screen's rows and the screens they open, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * A night-mode change recreates every AppCompat activity the JVM still knows, also those other
     * test classes left behind; this class starts from its own.
     */
    @org.junit.Before
    public void forgetOtherTestsActivities() throws Exception {
        // The field is private, so it is reached by reflection. If it is absent, getDeclaredField
        // throws NoSuchFieldException and every test here fails in setup.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    /**
     * Unlike a plain idle, this moves the looper clock forward by the given seconds and runs each
     * task that falls due, including delayed posts.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Builds the activity from the intent, runs it to resumed, then lets one second of posted work
     * run.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1);
        return activity;
    }

    /** SettingActivity as the home tile opens it (NewSetActivity, "set" 1). */
    private static SettingActivity settings() {
        // The intent the tile started is reused as it is, so any extras the tile adds reach
        // SettingActivity.
        Context app = RuntimeEnvironment.getApplication();
        NewSetActivity tile = Robolectric.buildActivity(NewSetActivity.class,
                new Intent(app, NewSetActivity.class).putExtra("set", 1)).setup().get();
        return start(SettingActivity.class, shadowOf(tile).getNextStartedActivity());
    }

    /**
     * Clicks, lets one second pass so delayed starts happen, and returns the next started
     * activity, or null if none started.
     */
    private static Intent click(SettingActivity activity, View row) {
        row.performClick();
        idle(1);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list laid out on a 480 x 2000 screen, and its row at position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates children only once measured and laid out; an exact 480 x 2000
        // size gives enough room for the rows used. getChildAt counts laid-out children from the
        // top, which matches the adapter position only while the list is not scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    private static String target(Intent intent) {
        // Chooser and view intents carry no component, so their action stands in for the class
        // name.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * rows has 11 entries and screens 9, so the loop checks the first nine. The share and
     * more-apps rows, the last two, are checked by hand after it.
     */
    @Test
    public void eachSettingsRowOpensItsScreen() {
        SettingActivity activity = settings();
        SettingBinding b = activity.getBinding();
        View[] rows = {b.areaUnitOption, b.distanceUnitOption, b.themeOption, b.aboutOption, b.shareOption,
                b.colorPickerOption, b.privacyOption, b.feedbackOption, b.customSetting, b.shareAppOption, b.moreAppsOption};
        Class<?>[] screens = {SpecifyAreaActivity.class, SpecifyDistanceActivity.class, AppThemeActivity.class,
                AboutAppActivity.class, HelpActivity.class, FAQsActivity.class, ReportActivity.class,
                CustomerSupportActivity.class, CustomSettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), target(click(activity, rows[i])));
        }
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must end with the
        // store link for this app's own package.
        Intent share = click(activity, b.shareAppOption);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + activity.getPackageName()));
        // Sending RESULT_OK back for the chooser intent triggers the success toast.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        assertEquals("Content shared successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                click(activity, b.moreAppsOption).getDataString());
        // premium: the purchase screen, told it comes from the app ("main")
        Intent premium = click(activity, b.backupOption);
        assertEquals(InAppPurchaseActivity.class.getName(), target(premium));
        assertEquals("main", premium.getStringExtra("main"));
        // the language row goes through the (unfilled) interstitial to the language list
        Intent language = click(activity, b.languageOption);
        assertEquals(LanguageActivity.class.getName(), target(language));
        // The language row still reads English before a language is picked.
        assertEquals("English", b.languageText.getText().toString());
        languageFromSettings(language);
        b.backOption.performClick();
        // The back row finishes the settings screen.
        assertTrue(activity.isFinishing());
    }

    /** Picks the third language on the list Settings opened and continues to the home screen. */
    private static void languageFromSettings(Intent intent) {
        // Settings opens the language list with "from" set to NATIVE_LANGUAGE.
        assertEquals("NATIVE_LANGUAGE", intent.getStringExtra("from"));
        LanguageActivity activity = start(LanguageActivity.class, intent);
        // Continue stays disabled until a row is picked.
        assertFalse(activity.btContinue.isEnabled());
        // Position 2 is the third row, counted from the top of the laid-out list.
        row(activity.recyclerView, 2).findViewById(R.id.txtLanguage).performClick();
        activity.btContinue.performClick();
        idle(1);
        // The stored name of the third row is what Continue saves under selectedLanguage.
        assertEquals("Arabic (العربية)", PreferenceUtils.getString(activity, "selectedLanguage"));
        assertEquals(NewMainActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    /**
     * Stored unit indexes 12 and 38 must show as "(ha)" and "(hm)". A pick in the area unit list
     * must update the row once its result comes back.
     */
    @Test
    public void unitRowsShowTheStoredUnitsAndThePickOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        // The values are saved before the settings screen opens, so its first bind reads them.
        PreferenceUtils.saveInt(app, 12, "areaUnit");
        PreferenceUtils.saveInt(app, 38, "dis_per_unit");
        SettingActivity activity = settings();
        SettingBinding b = activity.getBinding();
        assertEquals("(ha)", b.areaUnitText.getText().toString());
        assertEquals("(hm)", b.distanceUnitText.getText().toString());
        // never stored: metres
        assertEquals("(m²)", SettingActivity.getAreaUnitLabel(0));
        assertEquals("(m)", SettingActivity.getDistanceUnitLabel(0));

        Intent unitScreen = click(activity, b.areaUnitOption);
        SpecifyAreaActivity units = start(SpecifyAreaActivity.class, unitScreen);
        // Tapping acres finishes the unit screen at once with a result code.
        units.findViewById(R.id.acres).performClick();
        assertTrue(units.isFinishing());
        // The two activities were built separately, so the unit screen's result code is passed
        // back to settings by hand.
        shadowOf(activity).receiveResult(unitScreen, shadowOf(units).getResultCode(), null);
        assertEquals("(acre)", b.areaUnitText.getText().toString());
    }

    /** Picks a colour in the picker the row opened and presses its done button, or its cancel. */
    private static void pick(SettingActivity activity, View row, int color, boolean done) {
        // The row must start ColorPickerActivity; its intent is reused for the picker's own build.
        Intent picker = click(activity, row);
        assertEquals(ColorPickerActivity.class.getName(), target(picker));
        // The controller is kept so the picker can be recreated and later torn down.
        ActivityController<ColorPickerActivity> controller = Robolectric.buildActivity(ColorPickerActivity.class, picker).setup();
        idle(1);
        // turned while it shows the palettes, the picker comes back with its fragments
        controller.get().binding.getFilledExposedDropdown().setText(controller.get().getPalettesTitle());
        idle(1);
        controller.recreate();
        idle(1);
        ColorPickerActivity screen = controller.get();
        // After the recreate, the first selected colour is black, whatever was stored before.
        assertEquals(Color.BLACK, (int) screen.getSelectedColors().get(0));
        // The colour is written straight into the picker's selection list instead of being tapped.
        screen.getSelectedColors().set(0, color);
        (done ? screen.binding.getSecondButton() : screen.binding.getThirdButton()).performClick();
        idle(1);
        assertTrue(screen.isFinishing());
        // The picker is paused, stopped and destroyed so the next call builds a new one.
        controller.pause().stop().destroy();
    }

    /**
     * A done pick stores the area or bubble colour under its own key, and a cancel stores nothing.
     * Both colour views show the stored colours as SRC_IN filters.
     */
    @Test
    public void areaAndBubbleColoursAreStoredAndShownFromThePicker() {
        SettingActivity activity = settings();
        pick(activity, activity.getBinding().areaColorOption, Color.RED, true);
        // 0 is the default passed to getInt, so the check fails when nothing was stored.
        assertEquals(Color.RED, PreferenceUtils.getInt(activity, 0, "selectedColor"));
        // a cancelled picker stores nothing, then or when a later picker answers
        pick(activity, activity.getBinding().areaColorOption, Color.GREEN, false);
        // After the cancelled green pick, the area key still holds red.
        assertEquals(Color.RED, PreferenceUtils.getInt(activity, 0, "selectedColor"));
        pick(activity, activity.getBinding().bubbleColorOption, Color.BLUE, true);
        assertEquals(Color.BLUE, PreferenceUtils.getInt(activity, 0, "selectedBubbleColor"));
        // Picking the bubble colour leaves the area key untouched.
        assertEquals(Color.RED, PreferenceUtils.getInt(activity, 0, "selectedColor"));
        // PorterDuffColorFilter equality compares colour and mode, so both must match.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), activity.getBinding().areaColorView.getColorFilter());
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), activity.getBinding().bubbleColorView.getColorFilter());
    }

    /**
     * Two stars plus send closes the dialog and opens CustomerSupportActivity. Five stars plus
     * send opens the app's market link.
     */
    @Test
    public void rateDialogSendsLowRatingsToSupportAndFiveStarsToTheStore() {
        SettingActivity activity = settings();
        activity.getBinding().rateOption.performClick();
        // The dialog is taken as the latest one shown, and its star and send views are clicked
        // directly.
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.rateStar2.performClick();
        dialog.sendBtn.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(CustomerSupportActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));

        activity.getBinding().rateOption.performClick();
        dialog = (RateDialog) ShadowDialog.getLatestDialog();
        dialog.rateStar5.performClick();
        dialog.sendBtn.performClick();
        assertEquals("market://details?id=field.areameasurement.gpsareameasurement",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The second radio sets the default night mode to yes and the first to no. The choice must
     * still be checked when the screen is reopened.
     */
    @Test
    public void themeChoiceIsAppliedAndKept() {
        Context app = RuntimeEnvironment.getApplication();
        AppThemeActivity activity = start(AppThemeActivity.class, new Intent(app, AppThemeActivity.class));
        // the second radio picks dark (mode 2), the first light (mode 1)
        activity.findViewById(R.id.radio_0545).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppThemeActivity again = start(AppThemeActivity.class, new Intent(app, AppThemeActivity.class));
        // The reopened screen checks the second radio and unchecks the first, reading the stored
        // choice.
        assertTrue(((RadioButton) again.findViewById(R.id.radio_0545)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radio_0544)).isChecked());
        again.findViewById(R.id.radio_0544).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // After the light pick, theme_mode in "AppPrefs" holds 1.
        assertEquals(1, app.getSharedPreferences("AppPrefs", 0).getInt("theme_mode", 0));
        // The default night mode is static, so it is set back to follow-system for the tests that
        // run after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Turning the first switch on must still read as on, with the second off, when the screen is
     * opened again.
     */
    @Test
    public void customSettingsSwitchesAreKept() {
        Context app = RuntimeEnvironment.getApplication();
        CustomSettingsActivity activity = start(CustomSettingsActivity.class, new Intent(app, CustomSettingsActivity.class));
        SwitchCompat first = activity.findViewById(R.id.firstSwitch);
        // The switch is marked pressed before the click, as a finger's press would leave it.
        first.setPressed(true);
        first.performClick();
        CustomSettingsActivity again = start(CustomSettingsActivity.class, new Intent(app, CustomSettingsActivity.class));
        assertTrue(((SwitchCompat) again.findViewById(R.id.firstSwitch)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.secondSwitch)).isChecked());
    }

    /**
     * The about screen shows version 1.8.1 in two texts. Each long press flips the "Logs" flag in
     * "DATA_PREF_EDG".
     */
    @Test
    public void aboutShowsTheVersionAndLongPressTogglesAdLogs() {
        Context app = RuntimeEnvironment.getApplication();
        AboutAppActivity activity = start(AboutAppActivity.class, new Intent(app, AboutAppActivity.class));
        assertTrue(activity.getBinding().versionText.getText().toString().endsWith(": 1.8.1"));
        assertEquals("Version 1.8.1", activity.getBinding().appInfoText.getText().toString());
        activity.getBinding().logToggleView.performLongClick();
        // The two reads use opposite defaults, false here and true below, so each check fails if
        // the key was never written.
        assertTrue(app.getSharedPreferences("DATA_PREF_EDG", 0).getBoolean("Logs", false));
        activity.getBinding().logToggleView.performLongClick();
        assertFalse(app.getSharedPreferences("DATA_PREF_EDG", 0).getBoolean("Logs", true));
        // The toast reports the value after the second press, false.
        assertEquals("Logs Enabled Values is ==>false", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Four pages: each press of the back button moves to the next page, a press on the last page
     * finishes, and skip finishes without starting anything.
     */
    @Test
    public void helpPagesGoOnWithNextAndCloseOnDoneOrSkip() {
        Context app = RuntimeEnvironment.getApplication();
        HelpActivity activity = start(HelpActivity.class, new Intent(app, HelpActivity.class));
        assertEquals(4, activity.binding.getPager().getAdapter().getItemCount());
        // page runs from 1 to 3, and each press must leave the pager on that index. The fourth
        // press, on the last page, finishes the activity.
        for (int page = 1; page < 4; page++) {
            activity.binding.getBackButton().performClick();
            assertEquals(page, activity.binding.getPager().getCurrentItem());
        }
        activity.binding.getBackButton().performClick();
        assertTrue(activity.isFinishing());
        HelpActivity skipped = start(HelpActivity.class, new Intent(app, HelpActivity.class));
        skipped.binding.getSkipButton().performClick();
        assertTrue(skipped.isFinishing());
        assertNull(shadowOf(skipped).getNextStartedActivity());
    }

    /**
     * Seven FAQ rows. A tap on the first row shows its summary icon, and a second tap hides it
     * again.
     */
    @Test
    public void faqRowsOpenAndClose() {
        Context app = RuntimeEnvironment.getApplication();
        FAQsActivity activity = start(FAQsActivity.class, new Intent(app, FAQsActivity.class));
        RecyclerView list = activity.binding.getRecyclerView();
        // row() lays the list out first, so its first child exists for the clicks that follow.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iconSummary).getVisibility());
        assertEquals(7, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // One second of idling lets the adapter's rebind after the tap run before the visibility
        // is read.
        idle(1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iconSummary).getVisibility());
        list.getChildAt(0).performClick();
        idle(1);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iconSummary).getVisibility());
    }

    /**
     * Once the animation has played, the lottie view is gone, and skip starts the home screen with
     * "splash" set to "splash" and finishes.
     */
    @Test
    public void privacyShowsSkipAfterTheAnimationAndGoesHome() {
        Context app = RuntimeEnvironment.getApplication();
        PrivacyPolicyActivity activity = start(PrivacyPolicyActivity.class, new Intent(app, PrivacyPolicyActivity.class));
        // Two more seconds pass, three in all counting start's one, before the lottie view is
        // checked.
        idle(2);
        assertEquals(View.GONE, activity.lottieView.getVisibility());
        activity.skipButton.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), target(home));
        assertEquals("splash", home.getStringExtra("splash"));
        assertTrue(activity.isFinishing());
    }
}
