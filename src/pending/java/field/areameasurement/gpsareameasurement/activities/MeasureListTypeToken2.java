package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

class MeasureListTypeToken2 extends k4.a_2<ArrayList<MeasureModel>> {
    public MeasureListTypeToken2() {}
}
