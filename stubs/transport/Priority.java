package transport;

/** Stand-in for datatransport's event priority (shrunk name). datatransport is not served here. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
