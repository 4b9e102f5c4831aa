package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/**
 * Subclassed only to fix the type argument ArrayList<MeasureModel>; adds no members.
 */
class MeasureListTypeD extends k4.a_2<ArrayList<MeasureModel>> {
}
