package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/**
 * Subclassed only to fix the type argument ArrayList<MeasureModel>; adds no members.
 */
public final class MeasureListType2 extends k4.a_2<ArrayList<MeasureModel>> {
}
