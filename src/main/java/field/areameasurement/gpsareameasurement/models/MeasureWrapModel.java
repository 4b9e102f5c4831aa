/*
 * Measurement record whose points are held as MarkerPointWrapperModel objects, with an extra
 * showDetails flag. It exposes MeasureItem getters alongside setters. getMeasurement answers from
 * measuredInfo and getShowDetail boxes the flag. Instances sort by id, highest first, and can only
 * be compared with other MeasureWrapModel objects.
 */
package field.areameasurement.gpsareameasurement.models;

import java.util.ArrayList;

import measure.MeasureItem;

public class MeasureWrapModel implements MeasureItem {
    private long id;
    private String name;
    /**
     * measuredInfo and the image, caption, draw-method and filter fields are package-private, so
     * same-package code can read them directly; the remaining fields are private.
     */
    String measuredInfo;
    private String discription;
    private int mapType;
    private String groupColor;
    private String groupName;
    /**
     * Backs both isShowDetails and the boxed getShowDetail.
     */
    private boolean showDetails;
    private ArrayList<MarkerPointWrapperModel> wrapperArrayList;
    private String time;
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
        // The cast accepts only MeasureWrapModel. Any other argument, including a MeasureModel,
        // throws ClassCastException.
        MeasureWrapModel measureWrapModel = (MeasureWrapModel) obj;
        // Reversed subtraction sorts in descending order. For example, this id 7 against another
        // id 4 gives diff -3 and returns -1, so this model comes first.
        long diff = measureWrapModel.getId() - this.id;
        return (diff > 0 ? 1 : ((diff == 0) ? 0 : -1));
    }

    public MeasureWrapModel() {

    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImgDiscription1() {
        return imgDiscription1;
    }

    public void setImgDiscription1(String imgDiscription1) {
        this.imgDiscription1 = imgDiscription1;
    }

    public String getImgDiscription2() {
        return imgDiscription2;
    }

    public void setImgDiscription2(String imgDiscription2) {
        this.imgDiscription2 = imgDiscription2;
    }

    /**
     * Second accessor pair for the same imgDiscription2 field as getImgDiscription2 and
     * setImgDiscription2; both names read and write one value.
     */
    public String getImgDiscrition2() {
        return imgDiscription2;
    }

    public void setImgDiscrition2(String imgDiscription2) {
        this.imgDiscription2 = imgDiscription2;
    }

    public String getImgDiscription3() {
        return imgDiscription3;
    }

    public void setImgDiscription3(String imgDiscription3) {
        this.imgDiscription3 = imgDiscription3;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public String getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(String groupColor) {
        this.groupColor = groupColor;
    }

    public String getFilterFlag() {
        return filterFlag;
    }

    public void setFilterFlag(String filterFlag) {
        this.filterFlag = filterFlag;
    }

    public String getGroupName() {
        return groupColor;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Takes a long, unlike MeasureModel.setId, which takes an int.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMeasuredInfo(String measuredInfo) {
        this.measuredInfo = measuredInfo;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    /**
     * Stores the caller's list by reference, so getWrapperArrayList returns that same list and any
     * mutation is shared with the caller.
     */
    public void setWrapperArrayList(ArrayList<MarkerPointWrapperModel> wrapperArrayList) {
        this.wrapperArrayList = wrapperArrayList;
    }

    /**
     * Null until setWrapperArrayList is called, because the no-argument constructor leaves the
     * field unset.
     */
    public ArrayList<MarkerPointWrapperModel> getWrapperArrayList() {
        return wrapperArrayList;
    }

    public String getMeasuredInfo() {
        return measuredInfo;
    }

    @Override
    public String getMeasurement() {
        // Maps the MeasureItem measurement onto measuredInfo, so setMeasuredInfo controls what
        // this getter returns.
        return measuredInfo;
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
    public String getDiscription() {
        return discription;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    @Override
    public int getMapType() {
        return mapType;
    }

    @Override
    public Boolean getShowDetail() {
        // Autoboxes the primitive flag, so unlike MeasureModel this never returns null.
        return showDetails;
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

    public void setDrawMethod(String drawMethod) {
        this.drawMethod = drawMethod;
    }
}
