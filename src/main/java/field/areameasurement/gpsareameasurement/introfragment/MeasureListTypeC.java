package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/** TypeToken for basic area list. */
class MeasureListTypeC extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {}
