/*
 * Abstract int index paired with a value. increment reads getIndex and writes back one more
 * through setIndex, so 4 becomes 5.
 */
package serial.impl;

public abstract class Counter {

    public static void increment(Counter counter) {
        counter.setIndex(counter.getIndex() + 1);
    }

    public abstract int getIndex();
    public abstract void setIndex(int index);
    public abstract Object getValue();
}
