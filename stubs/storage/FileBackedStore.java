package storage;

import java.util.concurrent.Executor;

import com.vungle.ads.internal.util.y_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: the file-backed preference store. Nothing is stored here. */
public class FileBackedStore {
    public static final class Companion {
        public static FileBackedStore get(Executor ioExecutor, y_2 pathProvider) {
            return new FileBackedStore();
        }
    }
}
