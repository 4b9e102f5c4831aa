/*
 * Kotlin Function1 passed to MeasureHistoryAdapter. Every value of the stored number takes the
 * same path: the argument is cast to Integer and null is returned. A non-Integer argument throws
 * ClassCastException, and a null argument throws NullPointerException from getClass().
 */
package field.areameasurement.gpsareameasurement.introfragment;

public final class IntegerConsumer implements kotlin.jvm.functions.Function1 {
    public final int index;

    public IntegerConsumer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object index) {
        int i = this.index;
        switch (i) {
            case 3:
                ((Integer) index).getClass();
                return null;
            case 4:
                ((Integer) index).getClass();
                return null;
            case 5:
                ((Integer) index).getClass();
                return null;
            case 6:
                ((Integer) index).getClass();
                return null;
            case 7:
                ((Integer) index).getClass();
                return null;
            default:
                ((Integer) index).getClass();
                return null;
        }
    }
}
