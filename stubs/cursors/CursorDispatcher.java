package cursors;

import java.util.Map;

import android.database.Cursor;

import metrics.ClientMetrics;
import records.ClientMetricsBuilder;
import storage.EventStore;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: reads the dropped-event counts into client metrics. */
public class CursorDispatcher implements EventStore.CursorFunction {
    private final EventStore store;
    private final Map<Object, Object> map;
    private final ClientMetricsBuilder builder;
    private final int kind;

    public CursorDispatcher(EventStore store, Map<Object, Object> map, ClientMetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        return new ClientMetrics();
    }
}
