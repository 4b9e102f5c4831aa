package U5;

import java.util.Random;

/** Stand-in for Kotlin's internal platform-random base (shrunk name) that the merged piece U5.b_2 extends: the Random it reads. */
public abstract class a_2 {
    public abstract Random a();
}
