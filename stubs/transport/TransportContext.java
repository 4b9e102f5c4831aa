package transport;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: a backend with its priority and extras. */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    private TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
