package app.flow;

/**
 * Base holding a slot array together with its size and count fields.
 */
public abstract class SlotBuffer {
    public Slot[] slots;
    public int size;
    public int count;
}
