// Stand-in for a class of Google datatransport runtime (used by Firebase); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public boolean onStartJob(android.app.job.JobParameters a0) {
        return false;
    }
    public boolean onStopJob(android.app.job.JobParameters a0) {
        return false;
    }
}
