package loader;

/** Stand-in for an emoji2 internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (the default kind, loading the emoji font): told when loading the emoji metadata failed. */
public abstract class LoadCallback {
    public abstract void onFailed(Throwable t);
}
