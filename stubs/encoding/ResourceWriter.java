package encoding;

import java.io.File;

/** Stand-in for Glide's resource encoder (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the bitmap-drawable encoder). */
public interface ResourceWriter<T> {
    boolean write(T data, File file, WriteOptions options);

    int strategyFor(WriteOptions options);
}
