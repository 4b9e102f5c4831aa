/*
 * Runs each tool screen in Robolectric and checks its job. start builds an activity, using an
 * explicit intent when given null, and advances the looper 100 ms. opens clicks a view and reduces
 * the next started intent to a bare class name. convert and assertConverts take a converter
 * through empty input, a lone point and a real value, then read the toast and the result. Sensor
 * tests register shadow sensors before starting a screen and then push readings with feed.
 * Calculator tests read results and saved history through PreferenceUtils and the activity's
 * binding.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import ads.InterstitialManager;
import androidx.recyclerview.widget.RecyclerView;
import app.colorpicker2.AllTitle;
import app.colorpicker2.ColorPickerDetailsModel;
import bindings.CalculatorBinding;
import com.android.billingclient.api.PaidBillingClient;
import com.custom.colorpicker.MyActivity;
import model.PickerMode;
import field.areameasurement.gpsareameasurement.activities.*;
import field.areameasurement.gpsareameasurement.ads.App;
import field.areameasurement.gpsareameasurement.models.HistoryModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The tools' jobs from the screens the app opens them from (issue 17). */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {


    /**
     * Unlike the one-second loop elsewhere, this advances the main looper in a single jump of ms
     * milliseconds.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent is replaced by an explicit one for the same class, so callers can pass
        // null for screens that need no extras.
        T activity = Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup().get();
        idle(100);
        return activity;
    }

    /** Clicks view and returns the class the screen started next (null for none). */
    static String opens(Activity activity, View view, long waitMs) {
        view.performClick();
        idle(waitMs);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The regex strips everything up to the last dot, so ".activities.CalculatorActivity"
        // becomes "CalculatorActivity". That is why tests compare against simple names.
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * A converter screen: convert with empty input, then with a lone point (the toast both show), then input
     * from unit `from` to `to`.
     */
    static String[] convert(Class<? extends Activity> type, String input, int from, int to) {
        Activity a = start(type, null);
        // The same convert view is clicked three times: with an empty field, with ".", and with
        // the real input.
        View convert = a.findViewById(R.id.layout_0130);
        convert.performClick();
        ((EditText) a.findViewById(R.id.inputEditText)).setText(".");
        convert.performClick();
        idle(1300);
        // The toast text is kept only if exactly two toasts were shown, one for empty input and
        // one for the lone point. Otherwise null is returned, and assertConverts then fails
        // against the expected text.
        String empty = ShadowToast.shownToastCount() == 2 ? ShadowToast.getTextOfLatestToast() : null;
        ((Spinner) a.findViewById(R.id.unitInSpinner)).setSelection(from);
        ((Spinner) a.findViewById(R.id.unitOutSpinner)).setSelection(to);
        ((EditText) a.findViewById(R.id.inputEditText)).setText(input);
        convert.performClick();
        idle(1300);
        // The result is the text of the result view after the real conversion, as a string that
        // assertConverts parses.
        return new String[] {empty, ((TextView) a.findViewById(R.id.resultTextView)).getText().toString()};
    }

    static void assertConverts(String emptyToast, double expected, String[] got) {
        assertEquals(emptyToast, got[0]);
        // The tolerance is relative: an expected 60.0 allows 0.006. An expected 0 would require an
        // exact match.
        assertEquals(expected, Float.parseFloat(got[1]), Math.abs(expected) * 1e-4);
    }

    @Test
    public void areaConverterForThePaidUser() {
        // The expected value works out as 20000 / 4046.86 ≈ 4.9421, which allows about 0.00049
        // either way.
        assertConverts("Enter a value", 20000 / 4046.86, convert(CalculateAreaActivity.class, "2", 5, 6));
    }

    @Test
    public void distanceConverter() {
        assertConverts("Enter a number", 60.0, convert(DistanceConverterActivity.class, "5", 5, 4));
    }

    @Test
    public void energyConverter() {
        // The expected value works out as 4184 × 0.000277778 ≈ 1.16222.
        assertConverts("Enter a number", 4184 * 0.000277778, convert(EnergyConverterActivity.class, "1", 3, 4));
    }

    @Test
    public void temperatureConverter() {
        // The empty-input toast text differs from one converter to another, so each test names its
        // own.
        assertConverts("Enter a number", 100.0, convert(TemperatureConverterActivity.class, "212", 1, 0));
    }

    @Test
    public void velocityConverter() {
        assertConverts("Empty notice", 22.3694, convert(VelocityConverterActivity.class, "10", 2, 3));
    }

    @Test
    public void volumeConverter() {
        assertConverts("Empty notice", 2000000.0, convert(VolumeConverterActivity.class, "2", 3, 4));
    }

    @Test
    public void weightConverter() {
        assertConverts("Empty notice", 1.10231, convert(WeightConverterActivity.class, "500", 2, 4));
    }

    @Test
    public void powerConverter() {
        assertConverts("Empty input warning", 745.7, convert(PowerConverterActivity.class, "1", 0, 2));
    }

    /** Types the keys into a converter's field, as a hardware keyboard does. */
    static String type(Class<? extends Activity> converter, int... keyCodes) {
        // Keys are sent as down and up events, so they go through the field's key handling the way
        // a hardware keyboard's would, unlike setText.
        EditText field = start(converter, null).findViewById(R.id.inputEditText);
        for (int code : keyCodes) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        return field.getText().toString();
    }

    @Test
    public void converterFieldsTakeNumbersAndTheTemperatureASign() {
        int[] keys = {KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5};
        for (Class<? extends Activity> converter : Arrays.asList(CalculateAreaActivity.class, DistanceConverterActivity.class,
                EnergyConverterActivity.class, PowerConverterActivity.class, VelocityConverterActivity.class,
                VolumeConverterActivity.class, WeightConverterActivity.class)) {
            // From minus, 4, A, point, 5, each of these converters keeps only "4.5": the letter
            // and the minus sign are dropped.
            assertEquals(converter.getSimpleName(), "4.5", type(converter, keys));
        }
        // Only the temperature field keeps the leading minus.
        assertEquals("-4.5", type(TemperatureConverterActivity.class, keys));
    }

    @Test
    public void unitConverterHubGatesAreaAndDistanceAndOpensEachConverter() {
        UnitConverterActivity hub = start(UnitConverterActivity.class, null);
        // Without a subscription, the area and distance cards both open the plans screen.
        assertEquals("InAppPurchaseActivity", opens(hub, hub.getBinding().areaCard, 0));
        assertEquals("InAppPurchaseActivity", opens(hub, hub.getBinding().distanceCard, 0));
        // Each card is checked by the screen it opens, not by its binding name. For example,
        // temperatureCard opens the weight converter and its label reads Weight.
        assertEquals("WeightConverterActivity", opens(hub, hub.getBinding().temperatureCard, 0));
        assertEquals("VolumeConverterActivity", opens(hub, hub.getBinding().volumeCard, 0));
        assertEquals("EnergyConverterActivity", opens(hub, hub.getBinding().speedCard, 0));
        assertEquals("TemperatureConverterActivity", opens(hub, hub.getBinding().timeCard, 0));
        assertEquals("VelocityConverterActivity", opens(hub, hub.getBinding().pressureCard, 0));
        assertEquals("PowerConverterActivity", opens(hub, hub.getBinding().weightCard, 0));
        // each card's word names the converter it opens
        assertEquals("Weight", ((android.widget.TextView) hub.getBinding().temperatureCard.getChildAt(0)).getText().toString());
        assertEquals("Power", ((android.widget.TextView) hub.getBinding().weightCard.getChildAt(0)).getText().toString());
    }

    /** Only a paid user (SUBSCRIPTION_DONE) reaches the area and distance converters. */
    @Test
    @Config(shadows = PaidBillingClient.class)
    public void paidUserReachesTheAreaAndDistanceConverters() {
        // The stored SUBSCRIPTION_DONE flag and the paid billing shadow together open the two
        // gated converters.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SUBSCRIPTION_DONE", true).commit();
        UnitConverterActivity hub = start(UnitConverterActivity.class, null);
        assertEquals("CalculateAreaActivity", opens(hub, hub.getBinding().areaCard, 0));
        assertEquals("DistanceConverterActivity", opens(hub, hub.getBinding().distanceCard, 0));
    }

    @Test
    public void toolsHubsOpenEachTool() throws Exception {
        NewMoreToolsActivity more = start(NewMoreToolsActivity.class, null);
        // its interstitial asks under a placement that the app's ad settings hold
        Field adKey = InterstitialManager.class.getDeclaredField("adKey");
        adKey.setAccessible(true);
        // The placement key must be one of the ad manager's remote values.
        assertTrue(((App) more.getApplication()).getAdManager().getRemoteValues().containsKey(adKey.get(more.getInterstitialAd())));
        String[] tools = {"CalculatorActivity", "CompassSelectionActivity", "SurfaceLevelActivity"};
        View[] tiles = {more.findViewById(R.id.layout_0134), more.findViewById(R.id.layout_0164), more.findViewById(R.id.layout_0347)};
        for (int i = 0; i < 3; i++) {
            tiles[i].performClick();
            idle(600);
            // The hub's tiles start NewSetActivity. The router is started with that intent, and
            // its next start names the tool.
            Intent set = shadowOf(more).getNextStartedActivity();
            NewSetActivity router = start(NewSetActivity.class, set);
            assertEquals(tools[i], shadowOf(router).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }

        MoreToolsActivity legacy = start(MoreToolsActivity.class, null);
        assertEquals("UnitConverterActivity", opens(legacy, legacy.findViewById(R.id.lyt_unit_converter), 0));
        assertEquals("CompassSelectionActivity", opens(legacy, legacy.findViewById(R.id.lyt_compass), 0));
        assertEquals("BubbleLevelerActivity", opens(legacy, legacy.findViewById(R.id.lyt_bubble_level), 0));

        LevelMeasureActivity levels = start(LevelMeasureActivity.class, null);
        assertEquals("BubbleLevelerActivity", opens(levels, levels.getBinding().secondButton, 0));
        assertEquals("SurfaceLevelActivity", opens(levels, levels.getBinding().thirdButton, 0));
    }

    /**
     * Clicks the views in the order given, as a user tapping keys one after another.
     */
    static void keys(View... views) {
        for (View v : views) v.performClick();
    }

    @Test
    public void calculatorEvaluatesTheKeysAndSavesEachResult() {
        CalculatorActivity calc = start(CalculatorActivity.class, null);
        CalculatorBinding k = calc.getBinding().g;
        keys(k.a, k.y, k.d, k.x, k.E, k.e);
        assertEquals("= 14", k.h.getText().toString());
        // The history line holds the expression, then the result line, each ending in a newline.
        assertEquals("2+3x4\n= 14\n", calc.getBinding().f.getText().toString());
        keys(k.K, k.x, k.F, k.e);
        // Both evaluations are saved, oldest first. The first result is stored as "14.0" and the
        // second as "42", and each is asserted exactly as stored.
        List<HistoryModel> saved = PreferenceUtils.getHistory(calc);
        assertEquals(2, saved.size());
        assertEquals("2+3x4", saved.get(0).getExpression());
        assertEquals("14.0", saved.get(0).getResult());
        assertEquals("6x7", saved.get(1).getExpression());
        assertEquals("42", saved.get(1).getResult());
        // the history screen lists them
        CalculatorHistoryActivity history = start(CalculatorHistoryActivity.class, null);
        // The history screen's adapter must list the two saved entries.
        assertEquals(2, history.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** The word a calculator key shows: its text, or an image key's contentDescription (null for none). */
    static String word(View key) {
        // EditText is tested first because it extends TextView; otherwise the display field's
        // typed text would be counted as a key word.
        CharSequence word = key instanceof EditText ? null : key instanceof TextView ? ((TextView) key).getText() : key.getContentDescription();
        return word == null ? null : word.toString();
    }

    static Map<String, View> padKeys(ViewGroup pad) {
        Map<String, View> keys = new LinkedHashMap<>();
        for (int i = 0; i < pad.getChildCount(); i++) {
            // putIfAbsent keeps the first child that shows a given word, so later duplicates are
            // left out and lookups always reach the first.
            if (word(pad.getChildAt(i)) != null) keys.putIfAbsent(word(pad.getChildAt(i)), pad.getChildAt(i));
        }
        return keys;
    }

    @Test
    public void calculatorPadsTypeEveryDigitAndOperatorAndEachKeyWhatItShows() {
        CalculatorActivity calc = start(CalculatorActivity.class, null);
        for (ViewGroup pad : new ViewGroup[] {calc.getBinding().h.w, calc.getBinding().g.C}) {
            Map<String, View> keys = padKeys(pad);
            // The failure message prints the words found, so a missing key is easy to spot.
            assertTrue(keys.keySet().toString(), keys.keySet().containsAll(Arrays.asList("0 1 2 3 4 5 6 7 8 9 + - x ÷ ^".split(" "))));
            // from a cleared line, each key that types ends the line with its word (an operator or point after a 0)
            for (int i = 0; i < pad.getChildCount(); i++) {
                String word = word(pad.getChildAt(i));
                // Keys that do not type their own word are skipped, as are children with no word.
                if (word == null || Arrays.asList("=", "C", "( )", "Copy", "Basic", "Sci").contains(word)) continue;
                // Clearing before each key means endsWith checks only what that one key typed.
                keys(keys.get("C"), pad.getChildAt(i));
                assertTrue(word + " typed " + calc.getBinding().e.getText(), calc.getBinding().e.getText().toString().endsWith(word));
            }
        }
        Map<String, View> basic = padKeys(calc.getBinding().h.w), scientific = padKeys(calc.getBinding().g.C);
        keys(basic.get("C"), basic.get("7"), basic.get("x"), basic.get("8"), basic.get("="));
        assertEquals("= 56", calc.getBinding().h.c.getText().toString());
        // 9-3÷3 must give 8, which shows division is done before subtraction.
        keys(scientific.get("C"), scientific.get("9"), scientific.get("-"), scientific.get("3"), scientific.get("÷"), scientific.get("3"), scientific.get("="));
        assertEquals("= 8", calc.getBinding().g.h.getText().toString());
    }

    /** Each case: keys of the scientific pad, then "=", then what the result line shows; clear between. */
    @Test
    public void calculatorRulesAndErrors() {
        CalculatorActivity calc = start(CalculatorActivity.class, null);
        CalculatorBinding k = calc.getBinding().g;
        Object[][] cases = {
            {"= 10", new View[] {k.a, k.r, k.r, k.x, k.f, k.j}},                 // 200x5% = 10
            {"= 1024", new View[] {k.a, k.n, k.c, k.r}},                          // 2^10
            {"= 3", new View[] {k.o, k.L}},                                        // √9
            {"= 2", new View[] {k.z, k.g}},                                        // ∛8
            {"= 20", new View[] {k.t, k.a, k.y, k.d, k.t, k.x, k.E}},            // (2+3)x4
            {"= 6.284", new View[] {k.a, k.u}},                                    // 2xπ, π = 3.142
            {"= 5.43656", new View[] {k.a, k.J}},                                  // 2xe, e = 2.71828
            {"= 0.5", new View[] {k.Q, k.d, k.r}},                                 // sin30 in degrees
            {"= 45", new View[] {k.M, k.c}},                                       // atan1
            {"= 120", new View[] {k.f, k.H}},                                      // 5!
            {"= 5", new View[] {k.a, k.N, k.f, k.x, k.a, k.y}},                  // 2.5x2+, the trailing + dropped
            {"Error", new View[] {}},                                              // nothing typed
            {"Error", new View[] {k.r, calc.getBinding().h.v, k.r}},              // 0÷0
            {"Infinite", new View[] {k.c, calc.getBinding().h.v, k.r}},           // 1÷0
            {"Error", new View[] {k.H}},                                           // a lone !
            {"Error", new View[] {k.j}},                                           // a lone %
            {"= 0.5", new View[] {k.Q, k.t, k.d, k.r, k.t}},                       // sin(30)
            {"= 6.284", new View[] {k.a, calc.getBinding().h.n}},                  // 2 then the basic pad's π
        };
        // Each case starts with the same clear key and ends with equals, so no case inherits the
        // previous line. The expected text, which includes "= " or an error word, is compared with
        // the result line.
        for (Object[] c : cases) {
            keys(k.m);
            keys((View[]) c[1]);
            keys(k.e);
            assertEquals(c[0], k.h.getText().toString());
        }
        // a new line after = starts afresh: √9, not x√9
        keys(k.o, k.L, k.e);
        assertEquals("= 3", k.h.getText().toString());

        // auto-calculate shows the result while typing and saves nothing
        keys(k.m);
        // AUTO_CALCULATE is set after clearing, so it applies to the keys typed next.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("AUTO_CALCULATE", true).commit();
        int saved = PreferenceUtils.getHistory(calc).size();
        keys(k.d, k.x, k.K);
        // With auto-calculate on, the basic pad's result line shows 18 without equals, and the
        // saved history count must not change.
        assertEquals("= 18", calc.getBinding().h.c.getText().toString());
        assertEquals(saved, PreferenceUtils.getHistory(calc).size());
    }

    static Sensor addSensor(int type) {
        // Sensors must be added before a screen starts, because the screens look them up during
        // setup; the compass without its sensor shows an error dialog instead.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    static void feed(Sensor sensor, float... values) {
        ShadowSensorManager manager = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Every reading is sent to all registered listeners, with the current System.nanoTime as
        // its timestamp.
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(System.nanoTime()).build());
    }

    @Test
    public void compassShowsTheChosenDialAndFollowsTheOrientationSensor() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        CompassSelectionActivity list = start(CompassSelectionActivity.class, null);
        RecyclerView recycler = list.getBinding().mRecyclerViewApp;
        // Scrolling to position 2 and then laying out at 1000 by 1000 pixels makes sure that row
        // has a view holder to click.
        recycler.scrollToPosition(2);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 1000);
        recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        // The chosen dial is passed on as the Compass_id extra, holding a drawable resource id.
        assertEquals(R.drawable.compass3, dial.getIntExtra("Compass_id", 0));

        CompassActivity compass = start(CompassActivity.class, dial);
        // getCreatedFromResId confirms the compass image was loaded from the drawable the list
        // passed.
        assertEquals(R.drawable.compass3, shadowOf(compass.getBinding().getImageCompass().getDrawable()).getCreatedFromResId());
        // With the sensor present, no error dialog may be showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // A heading of 89.6 is shown rounded as "90.0", and the dial's current angle becomes its
        // negative, -90.
        feed(orientation, 89.6f, 0f, 0f);
        assertEquals("90.0", compass.getDegreeText().getText().toString());
        assertEquals(-90f, compass.getCurrentAngle(), 0f);
        // Turning the dial starts an animation on the same image view the binding holds.
        assertNotNull(compass.getCompassImage().getAnimation());
        assertSame(compass.getBinding().getImageCompass(), compass.getCompassImage());
        // the list's back control closes it
        list.getBinding().backBtn1.performClick();
        // The list's back control finishes the list screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void compassWithoutTheSensorShowsItsErrorDialog() {
        CompassActivity compass = start(CompassActivity.class, null);
        // Without an orientation sensor, setup leaves an error dialog showing; its okay control
        // dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okay_txt).performClick();
        assertFalse(dialog.isShowing());
    }

    static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        idle(10);
    }

    @Test
    public void bubbleLevelFollowsTheAccelerometerAndCalibrates() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        BubbleLevelerActivity level = start(BubbleLevelerActivity.class, null);
        feed(accelerometer, 1.5f, -2f, 9.5f);
        // The raw x and y readings are stored on the level view as its tilt, unchanged.
        assertEquals(1.5f, level.levelView.tiltX, 0f);
        assertEquals(-2f, level.levelView.tiltY, 0f);
        List<String> drawn = new ArrayList<>();
        // A Canvas subclass records each drawText call instead of drawing, so the labels and angle
        // texts can be checked.
        level.levelView.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // The drawn text must include both axis labels and their angles, 9.2° for x and -12.4° for
        // y, with these readings.
        assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("X-axis:", "9.2°", "Y-axis:", "-12.4°")));

        // calibrate: the current tilt becomes the stored zero
        level.findViewById(R.id.resetBtn).performClick();
        // The positive button stores the current tilt as the tare, both on the view and in the
        // BubblePrefsCalibration preferences.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1.5f, level.levelView.tareX, 0f);
        assertEquals(-2f, level.getSharedPreferences("BubblePrefsCalibration", 0).getFloat("YTare", 0f), 0f);
        // reset: the live zero goes back to none
        level.findViewById(R.id.resetBtn).performClick();
        // The neutral button sets the view's live tare back to 0.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0f, level.levelView.tareX, 0f);
    }

    @Test
    public void surfaceLevelFollowsTheFusedSensorsAndCalibrates() throws Exception {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        addSensor(Sensor.TYPE_GYROSCOPE);
        SurfaceLevelActivity level = start(SurfaceLevelActivity.class, null);
        feed(magnetic, 20f, 30f, -30f);
        feed(accelerometer, -4f, 5f, 8f);
        // Sensor fusion runs on timer threads, not on the main looper, so real time has to pass.
        // The idle that follows runs the UI updates they posted.
        Thread.sleep(2000);
        idle(10);
        float x = level.getBinding().circle.angles[1];
        assertTrue("tilted: " + x, Math.abs(x) > 0.1f);
        // the fusion thread goes on converging, so the label may show a reading a moment older
        String shown = level.getBinding().tvAngleY.getText().toString();
        assertTrue(shown, shown.startsWith("Y: "));
        // A comma is turned into a point so that labels formatted with a decimal comma still
        // parse. A 2-degree tolerance allows for the fusion moving on after the label was set.
        assertEquals(level.getBinding().circle.angles[1], Float.parseFloat(shown.substring(3).replace(',', '.')), 2f);
        float side = level.getBinding().circle.angles[2];
        // The side tilt must differ from the heading by more than 10 degrees, so the X label is
        // known to show the side tilt.
        assertTrue("side tilt " + side + ", heading " + level.getBinding().circle.angles[0], Math.abs(side - level.getBinding().circle.angles[0]) > 10f);
        String shownX = level.getBinding().tvAngleX.getText().toString();
        assertEquals(side, Float.parseFloat(shownX.substring(3).replace(',', '.')), 2f);

        // calibrate zeroes the angles and holds them until the level is started again
        level.getBinding().resetButton.performClick();
        // Calibration also has to wait for the fusion thread before the zeroed angle and the "Y:
        // 0.00" label can be read.
        press(DialogInterface.BUTTON_POSITIVE);
        Thread.sleep(100);
        idle(10);
        assertEquals(0f, level.getBinding().circle.angles[1], 0f);
        assertEquals("Y: 0.00", level.getBinding().tvAngleY.getText().toString());
        level.getBinding().resetButton.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Choosing the negative button must leave the sensor enabled.
        assertTrue(level.getBinding().circle.sensorEnabled);
        // the fusion timers run on their own threads: keep them from posting into later tests
        level.getBinding().circle.setSensorEnabled(false);
        level.getBinding().circle.sensorListener.timer.cancel();
    }

    @Test
    public void calculatorOpensItsHistoryAndSwitchesPads() {
        CalculatorActivity calc = start(CalculatorActivity.class, null);
        // The history control is given 600 ms before the started screen is read.
        assertEquals("CalculatorHistoryActivity", opens(calc, calc.findViewById(R.id.text_012e), 600));
        calc.getBinding().h.A.performClick();
        // Switching pads uses INVISIBLE rather than GONE, and each switch hides the pad it leaves.
        assertEquals(View.VISIBLE, calc.getBinding().g.C.getVisibility());
        assertEquals(View.INVISIBLE, calc.getBinding().h.w.getVisibility());
        calc.getBinding().g.P.performClick();
        assertEquals(View.VISIBLE, calc.getBinding().h.w.getVisibility());
        assertEquals(View.INVISIBLE, calc.getBinding().g.C.getVisibility());
    }

    /** Picks the item at position from the list dialog the tap showed. */
    static void pickFromList(int position) {
        // The list dialog is an androidx AlertDialog, not the platform one that press reads.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The item click is sent with a null view, using the position as both the position and the
        // id.
        dialog.getListView().performItemClick(null, position, position);
        idle(100);
    }

    @Test
    public void legacyWeightConverterConvertsBetweenThePickedUnits() {
        Weight_converter_activity a = start(Weight_converter_activity.class, null);
        View convert = a.findViewById(R.id.txt_result);
        convert.performClick();
        // Converting before any value is entered shows the "Empty notice" toast.
        assertEquals("Empty notice", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.lyt_from).performClick();
        pickFromList(2);
        a.findViewById(R.id.lyt_to).performClick();
        pickFromList(4);
        // Position 2 in the first list is Pound.
        assertEquals("Pound", ((TextView) a.findViewById(R.id.spinner_from_distance)).getText().toString());
        ((EditText) a.findViewById(R.id.edtEnterValue)).setText("2");
        convert.performClick();
        // Converting 2 Pound gives "32 Ounce", and the result layout becomes visible.
        assertEquals("32 Ounce", ((TextView) a.findViewById(R.id.txt_result_d)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_result_design).getVisibility());
        a.findViewById(R.id.imgToolbarArrowCalArea).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void legacyColourPickerTakesATypedHexAndSendsItBack() {
        // The picker starts in PLAIN mode with red as the starting colour.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("picker_details",
                new ColorPickerDetailsModel(PickerMode.PLAIN, Color.RED, null, null, null, null, 2, true, true, new AllTitle()));
        MyActivity picker = start(MyActivity.class, intent);
        // The picker gets a second of looper time to finish its setup before the hex field is
        // used.
        idle(1000);
        picker.getBinding().getHexInput().setText("GG0000");
        picker.getBinding().getCloseButton().performClick();
        // "GG0000" is rejected with a toast, and the selected colour stays red.
        assertEquals("Invalid color code!", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, (int) picker.getSelectedColors().get(0));
        picker.getBinding().getHexInput().setText("00FF00");
        picker.getBinding().getCloseButton().performClick();
        assertEquals(Color.GREEN, (int) picker.getSelectedColors().get(0));
        picker.getBinding().getAddButton().performClick();
        // The chosen colour comes back as a broadcast rather than an activity result, so the
        // latest broadcast is read for its "ok" action and its colour extra.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals("ok", result.getAction());
        assertEquals(Color.GREEN, result.getIntExtra("color", 0));
        assertTrue(picker.isFinishing());
    }
}
