package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;

import reflection.TypeHolder;

/**
 * Exists only to capture CurrentLocationModel as a type for JSON parsing.
 */
class CurrentLocationToken extends TypeHolder<CurrentLocationModel> {
    public CurrentLocationToken() {}
}
