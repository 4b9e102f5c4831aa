package fontloader;

import java.util.concurrent.Executor;

/**
 * Stand-in for an emoji2 internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (the default kind, loading the emoji font): the font loader with its executor. No downloadable font provider runs here,
 * so every load reports failure.
 */
public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoaderCallback callback) {
        callback.callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
    }
}
