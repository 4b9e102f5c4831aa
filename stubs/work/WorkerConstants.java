package work;

/** Stand-in for WorkManager's log tag of ConstraintTrackingWorker, which C_2, a multi-role runnable of the app, reads in its merged-library branch (kind 9). */
public class WorkerConstants {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
