/*
 * One undo record: an operation type, the affected marker, a creation time and a list of LatLng
 * points. The point list comes either from varargs via addLatLngArr or by reference via
 * setLatLngList. getAddedLatLngList then appends to that list.
 */
package field.areameasurement.gpsareameasurement.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;

public class UndoModel {
    private Marker marker;
    private long creationTime;
    private OperationType operation_type;
    private ArrayList<LatLng> latLngArrayList;

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setOperationType(OperationType operation_type) {
        this.operation_type = operation_type;
    }

    public OperationType getOperationType() {
        return operation_type;
    }

    public void addLatLngArr(LatLng... LatLngArr) {
        // Replaces any earlier list. Copying Arrays.asList into an ArrayList makes the result
        // growable, which getAddedLatLngList relies on.
        latLngArrayList = new ArrayList<>();
        latLngArrayList.addAll(Arrays.asList(LatLngArr));
    }

    public ArrayList<LatLng> getAddedLatLngList(LatLng newLatLng){
        // Requires addLatLngArr or setLatLngList to have run first, or latLngArrayList is null. It
        // mutates and returns the stored list itself; for example, two stored points plus
        // newLatLng leave three.
        latLngArrayList.add(newLatLng);
        return latLngArrayList;
    }

    public void setLatLngList(ArrayList<LatLng> latLngArrayList){
        // Keeps the caller's list reference, so later appends also show up in the caller's list.
        this.latLngArrayList=latLngArrayList;
    }

    public ArrayList<LatLng> getLatLngList(){
        return latLngArrayList;
    }
}
