/*
 * Adapts a two-argument Kotlin function to java.util.Comparator. compare invokes the function and
 * uses the int value of the returned Number as the ordering.
 */
package field.areameasurement.gpsareameasurement.activities;

import kotlin.jvm.functions.Function2;

import app.history.MeasureHistoryAdapter;

import java.util.Comparator;

public final class LambdaComparator implements Comparator {
    public final Function2 comparator;

    public LambdaComparator(NameComparator nameComparator) {
        this.comparator = nameComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MeasureHistoryAdapter adapter = SavedMeasurementsNewActivity.measurementAdapter;
        // A return value that is not a Number throws ClassCastException.
        return ((Number) this.comparator.invoke(obj, obj2)).intValue();
    }
}
