package pooling;

import java.util.ArrayDeque;

/** Stand-in for Glide's pool of write locks (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the lock map). */
public class LockPool {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final int kind;

    public LockPool(int kind) {
        this.kind = kind;
    }
}
