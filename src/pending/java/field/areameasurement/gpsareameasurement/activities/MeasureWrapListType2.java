package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/**
 * Subclassed only to fix the type argument ArrayList<MeasureWrapModel>; adds no members.
 */
public final class MeasureWrapListType2 extends k4.a_2<ArrayList<MeasureWrapModel>> {
}
