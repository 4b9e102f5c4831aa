package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

/** TypeToken for array of saved point markers. */
class MarkerPointListTypeF extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {}
