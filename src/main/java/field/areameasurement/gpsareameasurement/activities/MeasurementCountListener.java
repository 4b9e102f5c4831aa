/*
 * Callback that receives a measurement count. When the count reaches zero it asks the
 * saved-measurements screen to update its empty state; any other count changes nothing, and every
 * call returns Unit.
 */
package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.activities.SavedMeasurementsNewActivity.Companion;

public final class MeasurementCountListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SavedMeasurementsNewActivity activity;

    public MeasurementCountListener(SavedMeasurementsNewActivity savedMeasurementsNewActivity, int i) {
        this.kind = i;
        this.activity = savedMeasurementsNewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SavedMeasurementsNewActivity savedMeasurementsNewActivity = this.activity;
        // The argument must be a boxed Integer: a null fails on unboxing and any other type fails
        // the cast, both before the kind is looked at.
        int intValue = ((Integer) obj).intValue();
        // Both kinds run the same zero check, so the kind passed to the constructor does not
        // change the outcome.
        switch (this.kind) {
            case 0:
                Companion companion = SavedMeasurementsNewActivity.Companion;
                // No measurements left
                if (intValue == 0) {
                    savedMeasurementsNewActivity.updateEmptyState();
                }
                return unit;
            default:
                Companion companion2 = SavedMeasurementsNewActivity.Companion;
                if (intValue == 0) {
                    savedMeasurementsNewActivity.updateEmptyState();
                }
                return unit;
        }
    }
}
