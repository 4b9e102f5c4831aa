package jobs;

import androidx.work.impl.model.WorkSpec;

/** Stand-in for a WorkManager internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (kind 2, the processor told that a work ran): the runner of one work, holding its spec. */
public class JobRunner {
    public WorkSpec spec;
}
