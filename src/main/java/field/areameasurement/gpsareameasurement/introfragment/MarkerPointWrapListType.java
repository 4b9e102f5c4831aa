package field.areameasurement.gpsareameasurement.introfragment;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

/**
 * SUper type token gson requires in order to deserialise a lsit of marker point objects.
 */
class MarkerPointWrapListType extends com.google.gson.reflect.TypeToken<ArrayList<MarkerPointWrapperModel>> {
  /**
   * The public no-argument constructor allows plain instantiation wherever the type is needed.
   */
  public MarkerPointWrapListType() {
  }
}
