package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/** TypeToken for wrap-measure array. */
class MeasureWrapListTypeB extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {}
