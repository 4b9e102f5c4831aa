package cache;

/** Stand-in for Glide's LRU memory cache (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 11): its size in bytes. */
public class LruCache {
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
