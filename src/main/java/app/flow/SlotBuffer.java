/*
 * Holds an array of shared-flow slots plus two integer counters, size and count, for subclasses.
 */
package app.flow;

public abstract class SlotBuffer {
    public kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot[] slots;
    public int size;
    public int count;
}
