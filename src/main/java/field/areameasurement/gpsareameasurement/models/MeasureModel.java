/*
 * Plain record of a saved measurement: name, measured value, description, group, map type, time,
 * up to three images with captions, draw method, filter flag and two LatLng lists. It answers the
 * MeasureItem getters and sorts by id, highest first. getWrapperArrayList turns the stored points
 * into MarkerPointWrapperModel objects for code that works with wrappers.
 */
package field.areameasurement.gpsareameasurement.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import measure.MeasureItem;

public class MeasureModel implements MeasureItem {
    /**
     * Fields are package-private. mapType, time, the images, the captions, drawMethod and
     * filterFlag have no setter here, so only same-package code can assign them.
     */
    long id;
    String name;
    String measurement;
    String discription;
    int mapType;
    String groupColor;
    String groupName;
    ArrayList<LatLng> latLngArrayList;
    ArrayList<LatLng> markerArrayList;
    String time;
    String image1;
    String image2;
    String image3;
    String imgDiscription1;
    String imgDiscription2;
    String imgDiscription3;
    String drawMethod;
    String filterFlag;

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException unless the argument is a MeasureModel or a MeasureWrapModel.
        long otherId = (obj instanceof MeasureModel) ? ((MeasureModel) obj).getId()
                : ((MeasureWrapModel) obj).getId();
        // The reversed subtraction sorts in descending order. For example, this id 3 against
        // another id 5 gives diff 2 and returns 1, so this model sorts after the other.
        long diff = otherId - this.id;
        return (diff > 0 ? 1 : ((diff == 0) ? 0 : -1));
    }
    public MeasureModel() {

    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(String groupColor) {
        this.groupColor = groupColor;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMarkerArrayList(ArrayList<LatLng> markerArrayList) {
        this.markerArrayList = markerArrayList;
    }

    /**
     * The int argument widens to the long id field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public void setLatLngArrayList(ArrayList<LatLng> latLngArrayList) {
        this.latLngArrayList = latLngArrayList;
    }

    public ArrayList<LatLng> getMarkerArrayList() {
        return markerArrayList;
    }

    /**
     * Builds a fresh list on every call. Each wrapper gets a null marker and isMarkerObj false, so
     * its getCurrentLatLng returns the stored point, and its sequenceId stays 0.0. Adding or
     * removing wrappers does not change latLngArrayList.
     */
    public ArrayList<MarkerPointWrapperModel> getWrapperArrayList() {
        ArrayList<MarkerPointWrapperModel> list = new ArrayList<>();
        // A null or empty point list yields an empty list, never null.
        if (latLngArrayList != null && latLngArrayList.size() != 0) {
            for (int i = 0; i < latLngArrayList.size(); i++) {
                list.add(new MarkerPointWrapperModel(latLngArrayList.get(i), null, false));
            }
        }
        return list;
    }

    /**
     * Returns the stored reference, so changes the caller makes alter this model.
     */
    public ArrayList<LatLng> getLatLngArrayList() {
        return latLngArrayList;
    }

    @Override
    public String getMeasurement() {
        return measurement;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Boolean getShowDetail() {
        // Returns null rather than a flag, so callers must null-check before unboxing.
        return null;
    }

    @Override
    public String getDiscription() {
        return discription;
    }

    @Override
    public int getMapType() {
        return mapType;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getImg1() {
        return image1;
    }

    @Override
    public String getImg2() {
        return image2;
    }

    @Override
    public String getImg3() {
        return image3;
    }

    @Override
    public String getDis1() {
        return imgDiscription1;
    }

    @Override
    public String getDis2() {
        return imgDiscription2;
    }

    @Override
    public String getDis3() {
        return imgDiscription3;
    }

    @Override
    public String getDrawMethod() {
        return drawMethod;
    }

    @Override
    public String getFilter() {
        return filterFlag;
    }
}
