/*
 * Waits for two tasks taken from the controller's dataCollection object, then runs two
 * continuations, one after the other, on the given executor. A CompletionForwarder completes a
 * TaskCompletionSource, and the two continuations hang off that source's task. When
 * sendUnsentReports is set, a BackgroundTask is also submitted to the report manager's own
 * executor. call only sets this work in motion and returns null at once, without waiting for any
 * of it.
 */
package app.wrappers;

import core.AppContextProvider;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.firebase_auth_api.n4_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.d0_2;
import com.google.firebase.crashlytics.internal.common.q0_2;
import com.google.firebase.crashlytics.internal.common.x_2;

import app.attachment.SharedHandle;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.tasks.BackgroundTask;

import completion.CompletionForwarder;

import crash.CrashReporter;

import continuations.ReportContinuation;

import app.async.TaskRunnable;

/** Callable that chains the startup tasks once both data collection tasks have finished. */
public final class CrashReportInitTask implements Callable<Object> {
    public final be_2 settings;
    public final boolean sendUnsentReports;
    public final CrashReporter controller;

    public final x_2 reportManager;
    public final ExecutorService executor;

    public CrashReportInitTask(CrashReporter controller, ExecutorService executor, be_2 settings, boolean flag, x_2 reportManager) {
        this.controller = controller;
        this.executor = executor;
        this.settings = settings;
        this.sendUnsentReports = flag;
        this.reportManager = reportManager;
    }

    @Override
    public Object call() {
        ExecutorService executor = this.executor;
        be_2 settings = this.settings;
        CrashReporter controller = this.controller;
        AppContextProvider app = controller.app;
        // The application is checked before its options are read, so the application id is only
        // read after that check has run.
        app.ensureNotDeleted();
        String appId = app.options.applicationId;

        d0_2 logger = controller.dataCollection;

        Task t1 = logger.f.getTask();
        Task t2;
        // Only the second task is read while holding logger.b; the first is read outside that
        // lock.
        synchronized (logger.b) {
            t2 = logger.c.getTask();
        }
        SharedHandle handle = q0_2.a;

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // One forwarder completes the source once both tasks are done
        CompletionForwarder p = new CompletionForwarder(1, taskCompletionSource);
        t1.continueWith(p);
        t2.continueWith(p);
        // onSuccessTask runs a continuation only if the task before it succeeded, so a failure at
        // any stage skips every later stage.
        taskCompletionSource.getTask().onSuccessTask(executor, new n4_2(controller, settings, 20, 0)).onSuccessTask(executor, new ReportContinuation(10, appId, controller, settings, executor));

        // When the flag is false, only the continuation chain above is set up.
        if (sendUnsentReports) {
            x_2 reportManager = this.reportManager;
            BackgroundTask task = new BackgroundTask(reportManager, this.settings, 25);
            TaskCompletionSource reportSource = new TaskCompletionSource<>();
            TaskRunnable runnable = new TaskRunnable(task, reportSource, 13, 0);
            // The runnable goes to reportManager.k rather than this.executor, so it can run in
            // parallel with the chain above.
            reportManager.k.execute(runnable);
            reportSource.getTask();
        }
        return null;
    }
}
