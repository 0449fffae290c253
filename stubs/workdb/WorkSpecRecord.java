// Stands in for WorkManager's WorkSpec.WorkInfoPojo: one stored work request with its tags and
// progress.
package workdb;

import java.util.List;

/**
 * Holds one stored work request's fields exactly as passed, with no checks; the tags and progress
 * lists are stored as the references given, so later changes to those lists show here.
 */
public class WorkSpecRecord {
    public final String id;
    public final Object state;
    public final Object output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Object constraints;
    public final int runAttemptCount;
    public final Object backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    public final List tags;
    public final List progress;

    public WorkSpecRecord(String id, Object state, Object output, long initialDelay, long intervalDuration,
            long flexDuration, Object constraints, int runAttemptCount, Object backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }
}
