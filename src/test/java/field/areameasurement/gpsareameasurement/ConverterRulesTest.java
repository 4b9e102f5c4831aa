/*
 * Checks each unit converter screen against rows of known conversions. table builds the activity
 * once. For each row it sets the two spinners and the input, runs one conversion step directly on
 * the test thread, and parses the result text as a float. Each row passes within 1e-4 of its
 * expected value, relative to that value, so an expected 0 would have to match exactly.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.vungle.ads.C_2;
import field.areameasurement.gpsareameasurement.activities.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The converters' tables: each row converts a value from one spinner position to another through
 * the screen's own conversion step (UnitConversionTask kind, or C_2 kind 16 for power).
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterRulesTest {

    /** rows: {value, from, to, expected} */
    static void table(Class<? extends Activity> type, int kind, double[][] rows) {
        // One activity serves every row, and only the spinner positions and the input text change
        // between rows.
        Activity a = Robolectric.buildActivity(type).setup().get();
        for (double[] row : rows) {
            ((Spinner) a.findViewById(R.id.unitInSpinner)).setSelection((int) row[1]);
            ((Spinner) a.findViewById(R.id.unitOutSpinner)).setSelection((int) row[2]);
            ((EditText) a.findViewById(R.id.inputEditText)).setText(String.valueOf(row[0]));
            // A new task per row reads the spinners and text as they are now. Calling run
            // directly, instead of posting it, fills the result view before it is read.
            Runnable task = kind == 16 ? new C_2(16, a, ((PowerConverterActivity) a).getBinding()) : new UnitConversionTask(a, kind);
            task.run();
            String shown = ((TextView) a.findViewById(R.id.resultTextView)).getText().toString();
            // The message names the screen and the spinner pair, for example
            // "CalculateAreaActivity 1.0->2.0". For an expected 2.59 the tolerance is about
            // 0.000259.
            assertEquals(type.getSimpleName() + " " + row[1] + "->" + row[2], row[3], Float.parseFloat(shown), Math.abs(row[3]) * 1e-4);
        }
    }

    @Test
    public void areaSquareKilometerMeterMileYardFootHectareAcre() {
        // A row such as {1, 2, 0, 2.59} reads: 1 in position 2 gives 2.59 in position 0. {3, 4, 4,
        // 3} checks that converting a unit to itself leaves the value unchanged.
        table(CalculateAreaActivity.class, 0, new double[][] {
            {1, 0, 1, 1e6}, {1, 2, 0, 2.59}, {1, 3, 4, 9.0}, {1, 5, 1, 10000}, {1, 6, 1, 4046.86}, {3, 4, 4, 3}});
    }

    @Test
    public void distanceMeterMillimeterCentimeterKilometerInchFootMile() {
        table(DistanceConverterActivity.class, 3, new double[][] {
            {1, 3, 0, 1000}, {1, 0, 1, 1000}, {1, 0, 2, 100}, {1, 6, 3, 1.60934}, {12, 4, 5, 1}, {250, 1, 0, 0.25}});
    }

    @Test
    public void energyJouleKilojouleCalorieKilocalorieWattHourKilowattHour() {
        table(EnergyConverterActivity.class, 4, new double[][] {
            {1, 1, 0, 1000}, {1, 2, 0, 4.184}, {1, 5, 1, 3600}, {1, 3, 2, 1000}, {3600, 0, 4, 1}, {1, 4, 5, 0.001}});
    }

    @Test
    public void temperatureCelsiusFahrenheitKelvin() {
        // {-40, 1, 0, -40} uses the one point where two scales agree, so it tests the offset as
        // well as the factor.
        table(TemperatureConverterActivity.class, 10, new double[][] {
            {100, 0, 1, 212}, {0, 0, 2, 273.15}, {-40, 1, 0, -40}, {373.15, 2, 1, 212}});
    }

    @Test
    public void velocityFootPerSecondKilometerPerHourMeterPerSecondMilePerHour() {
        table(VelocityConverterActivity.class, 11, new double[][] {
            {36, 1, 2, 10}, {1, 2, 0, 3.28084}, {60, 3, 0, 88}, {88, 0, 3, 60}});
    }

    @Test
    public void volumeCubicCentimeterFootMeterLiterMillimeter() {
        // {5, 0, 0, 5} checks that converting a unit to itself leaves the value unchanged.
        table(VolumeConverterActivity.class, 12, new double[][] {
            {1, 2, 3, 1000}, {1, 1, 3, 28.3168}, {1, 3, 0, 1000}, {1, 0, 4, 1000}, {5, 0, 0, 5}});
    }

    @Test
    public void weightTonneKilogramGramMilligramPound() {
        table(WeightConverterActivity.class, 13, new double[][] {
            {1, 0, 1, 1000}, {1, 1, 2, 1000}, {1, 2, 3, 1000}, {1, 4, 1, 0.453592}, {1, 1, 0, 0.001}});
    }

    @Test
    public void powerHorsepowerKilowattWatt() {
        table(PowerConverterActivity.class, 16, new double[][] {
            {1, 0, 1, 0.7457}, {1, 0, 2, 745.7}, {745.7, 2, 0, 1}, {1, 1, 0, 1.34102}, {1, 1, 2, 1000}});
    }
}
