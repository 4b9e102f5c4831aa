package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

/** TypeToken for saved point markers. */
class MarkerPointListTypeE extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {}
