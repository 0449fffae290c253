package app.tasks;

import app.report.InteractionRunner;

import java.io.File;
import java.util.concurrent.Callable;

import org.acra.interaction.ReportInteraction;

/**
 * Merged callable; kind picks what call does. Kind 2 runs one report interaction of an
 * InteractionRunner on the saved report file and returns its answer.
 */
public final class InteractionCallable implements Callable<Boolean> {
    private final Object owner;
    private final Object arg;
    private final Object arg2;
    private final int kind;

    public InteractionCallable(Object owner, Object arg, Object arg2, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        switch (kind) {
            default:
                InteractionRunner runner = (InteractionRunner) owner;
                return ((ReportInteraction) arg).performInteraction(runner.context, runner.config, (File) arg2);
        }
    }
}
