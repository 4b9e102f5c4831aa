package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/** TypeToken for array list of MeasureWrapModel. */
class MeasureWrapListTypeA extends com.google.gson.reflect.TypeToken<ArrayList<MeasureWrapModel>> {}
