/*
 * Callback that receives each new ConstraintsState for a WorkSpec, as ConstraintsCollector
 * delivers it.
 */
package constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state);
}
