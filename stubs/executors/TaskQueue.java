package executors;

/** Stand-in for WorkManager's SerialExecutorImpl (whose scheduleNext is package-private in the served 2.8.1) as C_2, a multi-role runnable of the app, uses it in its merged-library branch (kind 17): told that a task finished. Nothing else is queued here. */
public class TaskQueue {
    public void scheduleNext() {
    }
}
