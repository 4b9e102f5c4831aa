package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import reflection.TypeHolder;

import java.util.ArrayList;

/**
 * Exists only to capture ArrayList<MarkerPointWrapperModel> as a generic type for JSON parsing.
 */
public final class MarkerPointListTokenB extends TypeHolder<ArrayList<MarkerPointWrapperModel>> {
}
