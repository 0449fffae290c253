/*
 * Runs every enabled ACRA report interaction for a report file in parallel and combines their
 * outcomes. The interaction list is loaded once at construction. runInteractions submits each
 * interaction through InteractionCallable to a fresh cached thread pool, then waits on the futures
 * in submission order and ANDs their results.
 */
package app.report;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.acra.config.CoreConfiguration;
import app.tasks.InteractionCallable;

import org.acra.interaction.ReportInteraction;

public final class InteractionRunner {

    public final Context context;
    public final CoreConfiguration config;
    public final List<ReportInteraction> interactions;

    public InteractionRunner(Context context, CoreConfiguration config) {
        this.context = context;
        this.config = config;
        // Only the plugins the configuration enables are loaded, and the list stays fixed for the
        // life of this instance.
        interactions = config.pluginLoader().loadEnabled(config, ReportInteraction.class);
    }

    public final boolean runInteractions(final File report) {
        ExecutorService executor = Executors.newCachedThreadPool();
        List<Future<Boolean>> futures = new ArrayList<>();
        for (ReportInteraction interaction : interactions) {
            futures.add(executor.submit(new InteractionCallable(this, interaction, report, 2)));
        }
        // The result starts true, so an empty interaction list yields true, and any single false
        // makes the whole run false.
        boolean result = true;
        for (Future<Boolean> future : futures) {
            // An interrupted wait is retried until the interaction has finished.
            while (true) {
                try {
                    result &= future.get();
                    break;
                } catch (InterruptedException ignored) {
                    // If the task finished despite the interrupt, the loop leaves without reading
                    // its result, so that task does not change the outcome.
                    if (future.isDone()) {
                        break;
                    }
                } catch (ExecutionException e) {
                    break;
                }
            }
        }
        return result;
    }
}
