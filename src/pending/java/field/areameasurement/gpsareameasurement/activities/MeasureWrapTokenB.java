package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import reflection.TypeHolder;

/**
 * Exists only to capture MeasureWrapModel as a type for JSON parsing.
 */
class MeasureWrapTokenB extends TypeHolder<MeasureWrapModel> {
    public MeasureWrapTokenB() {}
}
