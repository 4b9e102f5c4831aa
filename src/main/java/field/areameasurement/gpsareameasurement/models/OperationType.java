/*
 * Kinds of map edit that an UndoModel entry records.
 */
package field.areameasurement.gpsareameasurement.models;

public enum OperationType {
    CREATE_MARKER, MOVE_MARKER, DRAW_POLYLINE, REMOVE_MARKER, INSERT_MARKER
}
