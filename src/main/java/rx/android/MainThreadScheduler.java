package rx.android;

import io.reactivex.Scheduler;

/**
 * Declares nothing of its own; all behaviour is inherited from Scheduler.
 */
public final class MainThreadScheduler extends Scheduler {}
