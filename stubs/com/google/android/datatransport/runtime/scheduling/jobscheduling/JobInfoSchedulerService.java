package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Stand-in for datatransport's JobInfoSchedulerService (its shrunk static b) as C_2, a multi-role runnable of the app, names it in its merged-library branch (kind 20). Nothing is uploaded here: every job ends at once. */
public class JobInfoSchedulerService extends JobService {
    public static Object b;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
