package serialcache;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for kotlinx-serialization's cache entry (not served here) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the serializer cache). */
public class CacheEntry {
    public final ConcurrentHashMap<Object, Object> serializers = new ConcurrentHashMap<>();
}
