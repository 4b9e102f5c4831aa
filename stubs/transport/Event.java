package transport;

/** Stand-in for datatransport's event (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). */
public final class Event {
    public final Object payload;
    public final Priority priority;
    public final Object context;

    public Event(Object payload, Priority priority, Object context) {
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }
}
