package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Glide's disk-cache write lock (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the lock map). */
public class KeyLock {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
