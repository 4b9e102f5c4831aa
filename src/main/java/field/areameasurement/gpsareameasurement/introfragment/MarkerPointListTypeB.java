package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/** TypeToken for array list of MeasureModel, used as fallback when reading saved areas. */
class MarkerPointListTypeB extends com.google.gson.reflect.TypeToken<ArrayList<MeasureModel>> {}
