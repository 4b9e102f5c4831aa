package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/** TypeToken for array list of measurement areas. */
class MeasureListTypeA extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {}
