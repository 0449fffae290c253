/*
 * Decides whether a WorkSpec may run by asking a list of ConstraintControllers, each reading a
 * tracker, which of them currently hold the work back. The TrackerSet constructor builds the
 * standard seven controllers. areConstraintsMet walks them, collects the blocking ones and logs
 * their names, then answers true only when none block.
 */
package constraints;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import trackers.TrackerSet;

import transforms.Transforms;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintsController {
    public final List controllers;

    public ConstraintsController(List<? extends ConstraintController> controllers) {
        this.controllers = controllers;
    }

    /**
     * Returns true when the collected list stays empty, which includes the case where no
     * controller applies to the WorkSpec or the controller list itself is empty.
     */
    public final boolean areConstraintsMet(WorkSpec workSpec) {
        Iterable controllers = (Iterable) this.controllers;
        Collection satisfied = new ArrayList<>();

        for (Object element : controllers) {
            ConstraintController controller = (ConstraintController) element;
            boolean matchesCriteria = controller.hasConstraint(workSpec);
            boolean controllerSatisfied = false;
            // A controller is collected only if the WorkSpec declares its constraint and
            // isConstrained holds for its tracker's current state; work that declares no battery
            // constraint is never held back by the battery controllers.
            if (matchesCriteria) {
                if (controller.isConstrained(controller.tracker.currentState())) {
                    controllerSatisfied = true;
                }
            }

            if (controllerSatisfied) {
                satisfied.add(element);
            }
        }

        List satisfiedControllers = (List) satisfied;
        if (!satisfiedControllers.isEmpty()) {
            // The message is built only when something blocks, joining each collected controller's
            // name from Transforms.controllerName with commas, and is passed with TAG to
            // Logger.get().a.
            Logger.get().a(WorkConstraintsTrackerKt.TAG, "Work " + workSpec.id + " constrained by " + CollectionsKt.joinToString(satisfiedControllers, ", ", "", "", -1, "...", Transforms.controllerName));
        }

        return satisfiedControllers.isEmpty();
    }

    public ConstraintsController(TrackerSet trackers) {
        // The four network controllers all read the one networkStateTracker, so each of them
        // judges the same network state.
        this(CollectionsKt.listOf(new ConstraintController[]{
                new BatteryChargingController(trackers.batteryChargingTracker),
                new BatteryNotLowController(trackers.batteryNotLowTracker),
                new StorageNotLowController(trackers.storageNotLowTracker),
                new NetworkConnectedController(trackers.networkStateTracker),
                new NetworkUnmeteredController(trackers.networkStateTracker),
                new NetworkNotRoamingController(trackers.networkStateTracker),
                new NetworkMeteredController(trackers.networkStateTracker)
        }));
    }
}
