package loader;

/** Stand-in for Glide's model cache (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 5): its size. */
public class ModelCache {
    public final long size;

    public ModelCache(long size) {
        this.size = size;
    }
}
