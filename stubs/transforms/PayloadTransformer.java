package transforms;

/** Stand-in for datatransport's payload transformer (shrunk name), an event turned into bytes, that ActionDispatcher implements (kind 6). */
public interface PayloadTransformer {
    Object apply(Object value);
}
