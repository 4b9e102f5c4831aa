package work;

import futures.ResultFuture;

/** Stand-in for WorkManager's ConstraintTrackingWorker as C_2, a multi-role runnable of the app, names it in its merged-library branch (kind 9): the served work-runtime 2.8.1 keeps these members private. c is its lock, d says the constraints are unmet, f is its result future. */
public class ConstraintTrackingWorker {
    public final Object c = new Object();
    public volatile boolean d;
    public final ResultFuture f = new ResultFuture();
}
