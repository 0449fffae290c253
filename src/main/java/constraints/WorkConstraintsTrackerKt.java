/*
 * Holds the shared log TAG and starts constraint tracking for one WorkSpec. trackConstraints
 * creates a fresh ParentJob and launches a ConstraintsTrackingJob in a scope built from the
 * dispatcher plus that job. It then returns the job, so the caller keeps the job the tracking runs
 * under.
 */
package constraints;

import androidx.work.Logger;

import builders.App;

import scopes.PlayerScreen;

import tasks.ParentJob;
import tasks.TaskDispatcher;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsTrackerKt {

    public static final String TAG;

    static {
        // ConstraintsController also uses this TAG when it logs the controllers that block a
        // WorkSpec.
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        TAG = tagWithPrefix;
    }

    public static final ParentJob trackConstraints(
            final ConstraintsController controller,
            final WorkSpec workSpec,
            TaskDispatcher dispatcher,
            final ConstraintsListener listener
    ) {
        ParentJob supervisorJob = new ParentJob(null);

        App.launch(PlayerScreen.scopeFor(App.plus(dispatcher, supervisorJob)), null, new ConstraintsTrackingJob(controller, workSpec, listener, null), 3);

        return supervisorJob;
    }
}
