package ranks;

import transport.Priority;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: the priority stored as its ordinal. */
public final class PriorityCodes {
    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
