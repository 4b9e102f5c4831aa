package cache;

/** Stand-in for Glide's memory-size defaults (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 11, the memory cache). */
public final class CacheUtils {
    public static final Object DEFAULTS = new Object();
}
