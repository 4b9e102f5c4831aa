// Stand-in for kotlinx-serialization's CharArrayPool (internal to the library), whose release of a
// char buffer the shrinker merged into app.ui.ViewHelper (kind 7, the JSON string writer): buffers
// are kept for reuse while the pool holds fewer than maxSize chars.
package json;

import java.util.ArrayDeque;

public final class CharArrayPool {
    public static final CharArrayPool instance = new CharArrayPool();
    public static final int maxSize = 2 * 1024 * 1024;
    public static final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public static int size;

    private CharArrayPool() {
    }
}
