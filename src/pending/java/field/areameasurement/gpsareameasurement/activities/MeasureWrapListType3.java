package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/**
 * Its b field is the target type when SearchableListFragment parses "arrayMarker".
 */
public final class MeasureWrapListType3 extends k4.a_2<ArrayList<MeasureWrapModel>> {
}
