package scheduling;

import transport.TransportContext;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: reschedules the uploads of the stored events. */
public class UploadRescheduler {
    public interface Scheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }

    public Object eventStore;
    public Scheduler scheduler;
}
