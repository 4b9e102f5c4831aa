package support;

/**
 * The shrinker's int form of a small enum (the image picker's storage mode): constants are the
 * numbers 1 to count, and a constant's ordinal is its number less one.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The constants of an enum of count values, in order: 1 to count. */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of constant value (1-based). */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
