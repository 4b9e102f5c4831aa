package storage;

import android.database.Cursor;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: reads the per-transport counts of expired events; nothing records them here. */
public class ExpiredEventCounter implements EventStore.CursorFunction {
    private final EventStore store;

    public ExpiredEventCounter(EventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Cursor cursor) {
        return null;
    }
}
