package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

/** TypeToken for array list of markers. */
class MarkerPointListTypeC extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {}
