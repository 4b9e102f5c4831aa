package records;

import java.util.List;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: the parts of the client metrics. */
public class ClientMetricsBuilder {
    public Object window;
    public List<Object> entries;
    public Object summary;
    public String namespace;
}
