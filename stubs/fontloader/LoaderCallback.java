package fontloader;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoadCallback;

/** Stand-in for an emoji2 internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (the default kind, loading the emoji font): passes the load result on to the callback, on the loader's executor. */
public class LoaderCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
