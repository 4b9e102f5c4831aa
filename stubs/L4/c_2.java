package L4;

import java.util.Random;

/** Stand-in for Kotlin's internal thread-local holder (shrunk name) that the merged piece U5.b_2 reads: one Random per thread. */
public class c_2 extends ThreadLocal<Random> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
