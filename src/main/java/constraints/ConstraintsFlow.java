/*
 * Combines several ValueFlows into one. collect builds a CombineTask over the stored flows that
 * feeds the given collector, then starts it at once in a ScopedTask tied to the caller's
 * continuation and its context. The method returns the suspension marker when that start suspends,
 * and VoidResult otherwise.
 */
package constraints;

import builders.App;

import continuations.TaskContinuation;

import flows.ValueCollector;
import flows.ValueFlow;

import flowtasks.CombineTask;
import flowtasks.ScopedTask;

import suspension.SuspendMarker;

import units.VoidResult;

public final class ConstraintsFlow implements ValueFlow {

    public final ValueFlow[] flows;

    public ConstraintsFlow(ValueFlow[] flows) {
        this.flows = flows;
    }

    @Override
    public Object collect(ValueCollector collector, TaskContinuation continuation) {
        ValueFlow[] flows = this.flows;
        CombineTask contextualFlowJob = new CombineTask(
                null,
                new FlowContext(flows),
                new FlowSink(null),
                collector,
                flows
        );

        ScopedTask locals = new ScopedTask(continuation.getContext(), continuation);
        Object tmp = App.startUndispatched(locals, locals, contextualFlowJob);

        SuspendMarker job = SuspendMarker.COROUTINE_SUSPENDED;

        VoidResult result = VoidResult.INSTANCE;;
        // Any result other than the suspension marker is turned into VoidResult.INSTANCE, so
        // callers only ever see the marker or the unit value.
        if (tmp != job) {
            tmp = result;
        }

        if (tmp != job) {
            return result;
        }

        return tmp;
    }
}
