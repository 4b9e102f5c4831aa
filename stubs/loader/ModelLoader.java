package loader;

/** Stand-in for Glide's model loader (raw, shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the loader factories). */
public interface ModelLoader {
}
