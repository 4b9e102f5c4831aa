package loader;

/** Stand-in for Glide's multi-model loader factory (raw, shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public interface MultiModelLoaderFactory {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
