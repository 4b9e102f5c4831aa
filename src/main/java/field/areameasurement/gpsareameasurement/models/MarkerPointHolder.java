/*
 * Public-field holder grouping a point wrapper, a marker flag and a creation time.
 */
package field.areameasurement.gpsareameasurement.models;

public final class MarkerPointHolder {
    public MarkerPointWrapperModel wrapper;
    public boolean markerObj;
    public long creationTime;
}
