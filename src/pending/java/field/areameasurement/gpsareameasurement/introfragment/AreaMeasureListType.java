package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<MeasureModel> in the generic superclass, so it survives erasure.
 */
class AreaMeasureListType extends k4.a_2<ArrayList<MeasureModel>> {
    public AreaMeasureListType() {
    }
}
