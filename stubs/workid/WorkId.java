package workid;

/** Stand-in for a WorkManager internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (kind 2, the processor told that a work ran): a work's id. */
public class WorkId {
    public final String id;

    public WorkId(String id) {
        this.id = id;
    }
}
