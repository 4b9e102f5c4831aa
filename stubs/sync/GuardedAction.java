package sync;

/** Stand-in for datatransport's critical section (shrunk name) that ActionDispatcher implements (kinds 26 to 29). */
public interface GuardedAction {
    Object execute();
}
