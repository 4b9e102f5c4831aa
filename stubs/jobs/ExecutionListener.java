package jobs;

import workid.WorkId;

/** Stand-in for a WorkManager internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (kind 2, the processor told that a work ran): told when a work has run and whether it must run again. */
public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
