package functions;

/** Stand-in for a library function type (shrunk name) that ActionDispatcher implements in its merged-library branches. */
public interface ValueFunction {
    Object apply(Object value);
}
