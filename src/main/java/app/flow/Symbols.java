/*
 * Two distinct marker symbols, one for null and one for not-yet-set values, compared by reference.
 */
package app.flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class Symbols {
    public static final Symbol nullMarker = new Symbol("NULL");
    public static final Symbol uninitializedMarker = new Symbol("UNINITIALIZED");
}
