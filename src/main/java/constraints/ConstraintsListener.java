package constraints;

import work.WorkSpecRecord;

/**
 * Called with the tracked work spec each time a new constraint state arrives.
 */
public interface ConstraintsListener {
    void onConstraintsStateChanged(WorkSpecRecord workSpec, ConstraintsState state);
}
