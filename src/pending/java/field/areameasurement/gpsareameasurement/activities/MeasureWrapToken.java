package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import reflection.TypeHolder;

/**
 * Exists only to capture MeasureWrapModel as a type for JSON parsing.
 */
public final class MeasureWrapToken extends TypeHolder<MeasureWrapModel> {
}
