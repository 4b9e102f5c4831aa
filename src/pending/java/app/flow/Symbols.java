package app.flow;

import common.ReloadTask;

/**
 * Shared marker objects: one stands for a null value, the other for a value not yet set.
 */
public abstract class Symbols {
    public static final ReloadTask nullMarker = new ReloadTask("NULL", 3);
    public static final ReloadTask uninitializedMarker = new ReloadTask("UNINITIALIZED", 3);
}
