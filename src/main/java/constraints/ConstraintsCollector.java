/*
 * Receives each value a constraints flow emits and forwards it, paired with the WorkSpec fixed at
 * construction, to a ConstraintsListener; emit finishes at once and never returns a suspension
 * marker.
 */
package constraints;

import continuations.TaskContinuation;

import flows.ValueCollector;

import units.VoidResult;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintsCollector implements ValueCollector {
    public final WorkSpec workSpec;
    public final ConstraintsListener listener;

    public ConstraintsCollector(ConstraintsListener listener, WorkSpec workSpec) {
        this.listener = listener;
        this.workSpec = workSpec;
    }

    @Override
    public Object emit(Object state, TaskContinuation completion) {
        // Any emitted value that is not a ConstraintsState fails here with ClassCastException.
        constraints.ConstraintsState newState = (constraints.ConstraintsState) state;

        listener.onConstraintsStateChanged(workSpec, newState);

        return VoidResult.INSTANCE;
    }
}
