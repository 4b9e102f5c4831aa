package measure;

import java.util.ArrayList;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

/**
 * A saved measurement, as the lists and the map screens read it: MeasureWrapModel (points wrapped
 * with their labels) and MeasureModel (plain LatLng lists) both implement it. compareTo orders by
 * id, largest first.
 */
@SuppressWarnings("rawtypes")
public interface MeasureItem extends Comparable {

    long getId();

    String getName();

    String getMeasurement();

    String getDiscription();

    int getMapType();

    Boolean getShowDetail();

    String getTime();

    String getImg1();

    String getImg2();

    String getImg3();

    String getDis1();

    String getDis2();

    String getDis3();

    String getDrawMethod();

    String getFilter();

    String getGroupName();

    String getGroupColor();

    ArrayList<MarkerPointWrapperModel> getWrapperArrayList();
}
