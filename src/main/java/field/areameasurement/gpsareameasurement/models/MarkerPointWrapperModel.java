/*
 * Wraps one map point as a stored LatLng plus an optional live map Marker, and orders points by a
 * fractional sequence id. getCurrentLatLng reads the marker's position when the point is
 * marker-backed, otherwise the stored LatLng. newLatLng tracks a replacement position that
 * defaults to the original.
 */
package field.areameasurement.gpsareameasurement.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.io.Serializable;

public class MarkerPointWrapperModel implements Comparable<MarkerPointWrapperModel>, Serializable {

    private LatLng latLng;
    private double sequenceId;
    /**
     * Not serialized, so a deserialized wrapper has a null marker; getCurrentLatLng must then not
     * be reached with isMarkerObj true.
     */
    private transient Marker marker;
    private long creationTime;
    private boolean isMarkerObj;
    private LatLng newLatLng;

    @Override
    public int compareTo(MarkerPointWrapperModel markerPointWrapperModel) {
        // Sorts ascending by sequenceId; for example, 1.5 against 2.0 gives Double.compare(-0.5,
        // 0.0), which returns -1.
        int diff = Double.compare(this.sequenceId - markerPointWrapperModel.getSequenceId(), 0.0);
        return (diff > 0) ? 1 : ((diff == 0) ? 0 : -1);
    }

    public MarkerPointWrapperModel(LatLng latLng, Marker marker, boolean isMarkerObj) {
        this.latLng = latLng;
        this.marker = marker;
        this.isMarkerObj = isMarkerObj;
        // Starts equal to latLng, so getNewLatLng reports the original position until setNewLatLng
        // is called.
        this.newLatLng = latLng;
    }

    public LatLng getCurrentLatLng() {
        return isMarkerObj ? marker.getPosition() : latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(double sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public Marker getMarker() {
        return marker;
    }

    public boolean isMarkerObj() {
        return isMarkerObj;
    }

    public LatLng getNewLatLng() {
        // Falls back to latLng when newLatLng has been set to null.
        return newLatLng == null ? latLng : newLatLng;
    }

    public void setNewLatLng(LatLng newLatLng) {
        this.newLatLng = newLatLng;
    }
}
