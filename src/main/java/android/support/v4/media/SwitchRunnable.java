/*
 * Packs a type code and two objects into one Runnable, so that many small unrelated jobs can be
 * posted to executors or handlers without a class of their own. run() switches on type and casts
 * first and second to whatever that case needs, so each type only works with the exact pair of
 * objects its case expects; a wrong pairing shows up as a ClassCastException only when the
 * runnable executes. The cases cover a media service disconnect, tab scrolling, activity
 * recreation by reflection, WorkManager worker start, result collection and foreground updates,
 * serial executor chaining, showing the soft keyboard, thread priority wrappers, SDK event
 * queueing and flushing, image request throttling and finishing a scheduled job.
 */
package android.support.v4.media;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.work.Worker;
import androidx.work.Logger;

import com.facebook.BatchCallback;
import com.facebook.GraphResponse;
import com.facebook.imagepipeline.producers.ThrottlingProducer;
import com.facebook.imagepipeline.producers.ThrottlerConsumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import specs.WorkSpecIds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import runner.WorkerWrapper;

import dispatch.DispatchedTask;
import constraints.WorkConstraintsTrackerKt;

/** Runs one of several small posted actions, chosen by {@code type}, on the two objects it holds. */
public final class SwitchRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run(). Any value without its own case, including negative ones, falls
     * into the default branch, which treats the pair as a job service and its parameters.
     */
    public final int type;
    /**
     * Role depends on type: a target object in most cases, but a token, an event, an outcome or a
     * string in others.
     */
    public final java.lang.Object first;
    /**
     * Role depends on type, and it is often the argument or context handed to first, such as a
     * component name, a future, a context or a wrapped Runnable.
     */
    public final java.lang.Object second;
    /**
     * Stores the objects in the given order, with the type code last.
     */
    public SwitchRunnable(java.lang.Object first, java.lang.Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                if (MediaBrowserCompat.DEBUG) {
                    new StringBuilder("MediaServiceConnection.onServiceDisconnected name=").append((ComponentName) this.second).append(" this=").append(this).append(" mServiceConnection=");
                    // Always ends in a NullPointerException.
                    throw null;
                }
                if (((LoadingViewHolder) this.first).isCurrent("onServiceDisconnected")) {
                    // Always ends in a NullPointerException.
                    throw null;
                }
                // Reached only when debug logging is off and the connection is no longer current,
                // so that disconnect is ignored.
                return;
            case 1:
                // Centers the tab in the container: the tab's left edge minus half the spare
                // width. With the tab at left 500, the container 300 wide and the tab 100 wide,
                // this gives 500 - (300 - 100) / 2 = 400, which leaves 100 pixels on each side of
                // the tab. Integer division drops any odd pixel.
                int scrollPos = ((View) this.second).getLeft() - (((ScrollingTabContainerView) this.first).getWidth() - ((View) this.second).getWidth()) / 2;
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.first;
                tabContainer.smoothScrollTo(scrollPos, 0);
                tabContainer.mTabSelector = null;
                return;
            case 2:
                ((recreation.LifecycleCheckCallbacks) this.second).currentlyRecreatingToken = this.first;
                return;
            case 3:
                ((Application) this.second).unregisterActivityLifecycleCallbacks((recreation.LifecycleCheckCallbacks) this.first);
                return;
            case 4:
                try {
                    // Calls performStopActivity by reflection on second, with first as the token
                    // and false as the third argument. The three-parameter variant, which also
                    // takes a reason string, is preferred when it was found; otherwise the
                    // two-parameter variant is used.
                    Method performStop = recreation.ActivityRecreator.performStopActivity3Params;
                    if (performStop != null) {
                        performStop.invoke(this.second, this.first, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreation.ActivityRecreator.performStopActivity2Params.invoke(this.second, this.first, Boolean.FALSE);
                    }
                } catch (RuntimeException stopError) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses such as
                    // IllegalStateException, and plain RuntimeExceptions with other messages, are
                    // swallowed without logging.
                    if (stopError.getClass() == RuntimeException.class && stopError.getMessage() != null && stopError.getMessage().startsWith("Unable to stop")) {
                        throw stopError;
                    }
                } catch (java.lang.Throwable stopError) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // which is a checked exception, so failures inside the stopped activity end up
                    // here and are logged rather than rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", stopError);
                }
                return;
            case 5:
                try {
                    // Case 5 computes the worker's foreground info on this thread and hands it to
                    // the future in second. Any throwable completes that future exceptionally, so
                    // callers waiting on it are not left pending.
                    androidx.work.ForegroundInfo foregroundInfo = ((Worker) this.first).getForegroundInfo();
                    ((futures.SettableFuture) this.second).set(foregroundInfo);
                } catch (java.lang.Throwable foregroundError) {
                    ((futures.SettableFuture) this.second).setException(foregroundError);
                }
                return;
            case 6: {
                // Case 6 does nothing once the worker's result future has been cancelled, so a
                // cancelled worker is never started.
                if (!(((WorkerWrapper) this.first).workerResultFuture.value instanceof futures.Cancellation)) {
                    try {
                        ((concurrent.ListenableFuture) this.second).get();
                        Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + ((WorkerWrapper) this.first).workSpec.workerClassName);
                        ((WorkerWrapper) this.first).workerResultFuture.setFuture(((WorkerWrapper) this.first).worker.startWork());
                    } catch (java.lang.Throwable startError) {
                        ((WorkerWrapper) this.first).workerResultFuture.setException(startError);
                    }
                }
                return;
            }
            case 7:
                try {
                    // Case 7 blocks until the result future completes. A non-null result is stored
                    // on the wrapper. A null result is only logged, so result keeps whatever value
                    // it had before.
                    androidx.work.Result workResult = (androidx.work.Result) ((WorkerWrapper) this.first).workerResultFuture.get();
                    if (workResult != null) {
                        Logger.get().debug(WorkerWrapper.TAG, ((WorkerWrapper) this.first).workSpec.workerClassName + " returned a " + workResult + ".");
                        ((WorkerWrapper) this.first).result = workResult;
                    } else {
                        Logger.get().error(WorkerWrapper.TAG, ((WorkerWrapper) this.first).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    }
                } catch (CancellationException cancelled) {
                    // second is the work's description string, used only in these log messages.
                    Logger.get().info(WorkerWrapper.TAG, ((java.lang.String) this.second) + " was cancelled", cancelled);
                } catch (java.lang.InterruptedException | ExecutionException workError) {
                    Logger.get().error(WorkerWrapper.TAG, ((java.lang.String) this.second) + " failed because it threw an exception/error", workError);
                } finally {
                    ((WorkerWrapper) this.first).onWorkFinished();
                }
                return;
            case 8:
                // Case 8 passes the delayed spec in second to the immediate scheduler; this
                // runnable is what runs once the delay has elapsed.
                Logger.get().debug(scheduling.DelayedWorkTracker.TAG, "Scheduling work " + ((model.WorkSpec) this.second).id);
                ((scheduling.DelayedWorkTracker) this.first).immediateScheduler.schedule(((model.WorkSpec) this.second));
                return;
            case 9:
                // Case 9 looks up the running spec by the id string in second. Specs without
                // constraints, or ones no longer running, are not tracked.
                model.WorkSpec runningSpec = ((foreground.SystemForegroundDispatcher) this.first).workManagerImpl.processor.getRunningWorkSpec(((java.lang.String) this.second));
                if ((runningSpec != null) && (runningSpec.hasConstraints())) {
                    // Both maps are keyed by the spec's generational id and are updated under the
                    // dispatcher's lock, so readers holding the lock see both entries or neither.
                    // The value returned by trackConstraints is what trackedWorkSpecs keeps.
                    synchronized (((foreground.SystemForegroundDispatcher) this.first).lock) {
                        ((foreground.SystemForegroundDispatcher) this.first).workSpecById.put(WorkSpecIds.generationalId(runningSpec), runningSpec);
                        ((foreground.SystemForegroundDispatcher) this.first).trackedWorkSpecs.put(WorkSpecIds.generationalId(runningSpec), WorkConstraintsTrackerKt.trackConstraints(((foreground.SystemForegroundDispatcher) this.first).constraintsTracker, runningSpec, ((taskexecutor.WorkManagerTaskExecutor) ((foreground.SystemForegroundDispatcher) this.first).taskExecutor).taskDispatcher, ((foreground.SystemForegroundDispatcher) this.first)));
                    }
                }
                return;
            case 10:
                synchronized (((utils.MappedValueObserver) this.first).lock) {
                    // Case 10 maps the input in second under the observer's lock and posts only on
                    // a change: null to non-null, or non-null to anything unequal, which includes
                    // non-null to null because equals(null) is false. With the current output "a",
                    // mapping to "a" posts nothing and mapping to "b" posts "b"; null to null also
                    // posts nothing.
                    java.lang.Object mappedValue = ((utils.MappedValueObserver) this.first).mappingMethod.apply(this.second);
                    if ((((utils.MappedValueObserver) this.first).currentOutput == null) && (mappedValue != null)) {
                        ((utils.MappedValueObserver) this.first).currentOutput = mappedValue;
                        ((utils.MappedValueObserver) this.first).outputLiveData.postValue(((utils.MappedValueObserver) this.first).currentOutput);
                    } else if ((((utils.MappedValueObserver) this.first).currentOutput != null) && (!((utils.MappedValueObserver) this.first).currentOutput.equals(mappedValue))) {
                        ((utils.MappedValueObserver) this.first).currentOutput = mappedValue;
                        ((utils.MappedValueObserver) this.first).outputLiveData.postValue(((utils.MappedValueObserver) this.first).currentOutput);
                    }
                }
                return;
            case 11: {
                // Case 11 runs the queued task, then schedules the next one even if the task
                // threw, so the serial queue keeps draining. A throw from the task still
                // propagates after the finally block.
                try {
                    ((java.lang.Runnable) this.first).run();
                } finally {
                    synchronized (((utils.SerialExecutor) this.second).lock) {
                        ((utils.SerialExecutor) this.second).scheduleNext();
                    }
                }
                return;
            }
            case 12:
                // Case 12 skips everything once the runnable's future is cancelled.
                if (!(((utils.WorkForegroundRunnable) this.first).future.value instanceof futures.Cancellation)) {
                    try {
                        // Blocks until the worker's foreground info is ready; a failure of that
                        // future is caught below and set on the runnable's future.
                        androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) ((futures.SettableFuture) this.second).get();
                        if (foregroundInfo != null) {
                            Logger.get().debug(utils.WorkForegroundRunnable.TAG, "Updating notification for " + ((utils.WorkForegroundRunnable) this.first).workSpec.workerClassName);
                            utils.WorkForegroundRunnable foregroundRunnable = (utils.WorkForegroundRunnable) this.first;
                            UUID workId = foregroundRunnable.worker.getId();
                            utils.WorkForegroundUpdater foregroundUpdater = (utils.WorkForegroundUpdater) foregroundRunnable.foregroundUpdater;
                            futures.SettableFuture updateFuture = new futures.SettableFuture();
                            // Builds a task with mode 1 that applies the foreground info for this
                            // worker id on the task executor's thread. The runnable's future is
                            // then chained to updateFuture, so it completes only when the
                            // notification update does.
                            DispatchedTask updateTask = new DispatchedTask(foregroundUpdater, updateFuture, workId, foregroundInfo, foregroundRunnable.context, 1);
                            ((taskexecutor.WorkManagerTaskExecutor) foregroundUpdater.taskExecutor).executeOnTaskThread(updateTask);
                            foregroundRunnable.future.setFuture(updateFuture);
                        } else {
                            // A worker that must run in the foreground but returned null foreign
                            // info fails here, and the catch below turns this into the future's
                            // exception.
                            throw new java.lang.IllegalStateException("Worker was marked important (" + ((utils.WorkForegroundRunnable) this.first).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                    } catch (java.lang.Throwable updateError) {
                        ((utils.WorkForegroundRunnable) this.first).future.setException(updateError);
                    }
                }
                return;
            case 13: {
                editing.InputHolder inputHolder = (editing.InputHolder) this.second;
                // Focus comes first so that the keyboard attaches to the input view; showSoftInput
                // acts on the view that holds focus.
                inputHolder.inputView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) ((editing.InputController) this.first).context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. When the service is unavailable
                    // the view keeps focus but no keyboard is shown.
                    inputMethodManager.showSoftInput(inputHolder.inputView, 1);
                }
                return;
            }
            case 14:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND. It is set on the current thread before
                // the wrapped Runnable runs and is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((java.lang.Runnable) this.second).run();
                return;
            case 15:
                // Guarded cases first skip work when this runnable is marked as crashing, then
                // report any throwable against this instead of letting it escape. The guarded
                // cases below follow the same pattern.
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        ((com.facebook.TokenRefreshDispatcher) this.first).dispatch(((app.core.FacebookTokenCallback) this.second));
                    } catch (java.lang.Throwable refreshError) {
                        crashshield.CrashShieldHandler.handleThrowable(refreshError, this);
                    }
                }
                return;
            case 16:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Here first is the application id string and second is the context, the
                        // reverse of the usual roles.
                        com.facebook.FacebookSdk.publishInstallAndWaitForResponse(((android.content.Context) this.second), ((java.lang.String) this.first));
                    } catch (java.lang.Throwable publishError) {
                        crashshield.CrashShieldHandler.handleThrowable(publishError, this);
                    }
                }
                return;
            case 17:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Each request's callback receives its own response first, and only then
                        // are the batch-level callbacks told that the batch completed. A throw
                        // from any callback stops the remaining ones and goes to the shield.
                        for (Pair responsePair : (ArrayList<Pair>) this.second) {
                            ((com.facebook.RequestCallback) responsePair.first).onCompleted((GraphResponse) responsePair.second);
                        }
                        for (BatchCallback batchCallback : (ArrayList<BatchCallback>) ((com.facebook.GraphRequestBatch) this.first).callbacks) {
                            ((com.facebook.DefaultBatchCallback) batchCallback).onBatchCompleted();
                        }
                    } catch (java.lang.Throwable callbackError) {
                        crashshield.CrashShieldHandler.handleThrowable(callbackError, this);
                    }
                }
                return;
            case 19: {
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Case 19 adds the event to its session's state under the collection's
                        // lock, then either flushes at once or makes sure a delayed flush is
                        // pending.
                        appevents.AppEventCollection eventCollection = appevents.AppEventQueue.getAppEventCollection();
                        appevents.AccessTokenAppIdPair accessTokenAppId = (appevents.AccessTokenAppIdPair) this.second;
                        appevents.AppEvent appEvent = (appevents.AppEvent) this.first;
                        synchronized (eventCollection) {
                            eventCollection.getSessionEventsState(accessTokenAppId).addEvent(appEvent);
                        }
                        appevents.FlushBehavior flushBehavior = appevents.AppEventsLoggerImpl.getFlushBehavior();
                        appevents.FlushBehavior explicitOnly = appevents.FlushBehavior.EXPLICIT_ONLY;
                        tasks.FlushTask flushTask = null;
                        // The immediate flush is considered only when the flush behavior isn't
                        // EXPLICIT_ONLY. The count must be strictly above the threshold: with a
                        // threshold of 100, 101 events flush now, while 100 go on to the
                        // scheduling path.
                        if (flushBehavior != explicitOnly) {
                            int eventCount = appevents.AppEventQueue.getAppEventCollection().getEventCount();
                            java.lang.Integer flushThreshold;
                            // Each static field of the queue is read under its own class-level
                            // guard; if the class is marked as crashing, or the read throws, null
                            // is used instead.
                            if (!crashshield.CrashShieldHandler.isObjectCrashing(appevents.AppEventQueue.class)) {
                                try {
                                    flushThreshold = appevents.AppEventQueue.flushThreshold;
                                } catch (java.lang.Throwable thresholdError) {
                                    crashshield.CrashShieldHandler.handleThrowable(thresholdError, appevents.AppEventQueue.class);
                                    flushThreshold = null;
                                }
                            } else {
                                flushThreshold = null;
                            }
                            if (eventCount > flushThreshold.intValue()) {
                                // An immediate flush returns without scheduling a delayed one.
                                appevents.AppEventQueue.flushAndWait(appevents.FlushReason.EVENT_THRESHOLD);
                                return;
                            }
                        }
                        ScheduledFuture pendingFlush;
                        if (!crashshield.CrashShieldHandler.isObjectCrashing(appevents.AppEventQueue.class)) {
                            try {
                                pendingFlush = appevents.AppEventQueue.scheduledFuture;
                            } catch (java.lang.Throwable futureError) {
                                crashshield.CrashShieldHandler.handleThrowable(futureError, appevents.AppEventQueue.class);
                                pendingFlush = null;
                            }
                        } else {
                            pendingFlush = null;
                        }
                        // A stored future means a delayed flush is already pending, so further
                        // events don't schedule another one.
                        if (pendingFlush == null) {
                            ScheduledExecutorService flushExecutor;
                            if (!crashshield.CrashShieldHandler.isObjectCrashing(appevents.AppEventQueue.class)) {
                                try {
                                    flushExecutor = appevents.AppEventQueue.singleThreadExecutor;
                                } catch (java.lang.Throwable executorError) {
                                    crashshield.CrashShieldHandler.handleThrowable(executorError, appevents.AppEventQueue.class);
                                    flushExecutor = null;
                                }
                            } else {
                                flushExecutor = null;
                            }
                            if (!crashshield.CrashShieldHandler.isObjectCrashing(appevents.AppEventQueue.class)) {
                                try {
                                    flushTask = appevents.AppEventQueue.flushRunnable;
                                } catch (java.lang.Throwable taskError) {
                                    crashshield.CrashShieldHandler.handleThrowable(taskError, appevents.AppEventQueue.class);
                                }
                            }
                            // The flush runs 15 seconds later on the queue's single-thread
                            // executor. The future is stored back into the queue so the check
                            // above sees it.
                            ScheduledFuture newFlush = flushExecutor.schedule(flushTask, 15L, TimeUnit.SECONDS);
                            if (!crashshield.CrashShieldHandler.isObjectCrashing(appevents.AppEventQueue.class)) {
                                try {
                                    appevents.AppEventQueue.scheduledFuture = newFlush;
                                } catch (java.lang.Throwable storeError) {
                                    crashshield.CrashShieldHandler.handleThrowable(storeError, appevents.AppEventQueue.class);
                                }
                            }
                        }
                    } catch (java.lang.Throwable queueError) {
                        crashshield.CrashShieldHandler.handleThrowable(queueError, this);
                    }
                }
                return;
            }
            case 20:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Case 20 persists the session's events, held in first, under the token
                        // and app id pair held in second.
                        appevents.AppEventStore.persistEvents((appevents.AccessTokenAppIdPair) this.second, (appevents.SessionEventsState) this.first);
                    } catch (java.lang.Throwable persistError) {
                        crashshield.CrashShieldHandler.handleThrowable(persistError, this);
                    }
                }
                return;
            case 21:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        Bundle kitParameters = new Bundle();
                        // The two arrays run in parallel: index i names a class and the preference
                        // key recorded when that class loads. The loop bound of 11 matches both
                        // lengths.
                        String[] kitClassNames = {"com.facebook.core.Core", "com.facebook.login.Login",
                                "com.facebook.share.Share", "com.facebook.places.Places",
                                "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks",
                                "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices",
                                "com.facebook.all.All", "com.android.billingclient.api.BillingClient",
                                "com.android.vending.billing.IInAppBillingService"};
                        String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included",
                                "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                                "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                                "billing_client_lib_included", "billing_service_lib_included"};
                        int kitsBitmask = 0;
                        for (int index = 0; index < 11; index++) {
                            String className = kitClassNames[index];
                            String kitKey = kitKeys[index];
                            try {
                                Class.forName(className);
                                kitParameters.putInt(kitKey, 1);
                                // Each class found sets its index bit. If only the first two
                                // classes are present, bits 0 and 1 give a mask of 3.
                                kitsBitmask |= 1 << index;
                            } catch (ClassNotFoundException notIncluded) {
                                // The kit is not part of the app.
                            }
                        }
                        SharedPreferences sharedPreferences = ((Context) this.second)
                                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The stored mask defaults to 0, so the event is logged on the first run
                        // when any class is found, and again whenever the set changes. With no
                        // class found and nothing stored, the masks match and nothing is logged.
                        // Mode 0 is MODE_PRIVATE, and apply writes asynchronously.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply();
                            ((appevents.AppEventsLoggerImpl) this.first).logSdkEvent("fb_sdk_initialize", kitParameters);
                        }
                    } catch (java.lang.Throwable initializeError) {
                        crashshield.CrashShieldHandler.handleThrowable(initializeError, this);
                    }
                }
                return;
            case 22:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Case 22 processes only views that are text fields; any other view is
                        // ignored.
                        if ((View) this.second instanceof EditText) {
                            observers.ViewObserver viewObserver = (observers.ViewObserver) this.first;
                            View observedView = (View) this.second;
                            if (!crashshield.CrashShieldHandler.isObjectCrashing(observers.ViewObserver.class)) {
                                try {
                                    // process has its own class-level guard, so a failure there is
                                    // charged to the observer class rather than to this runnable.
                                    viewObserver.process(observedView);
                                } catch (java.lang.Throwable processError) {
                                    crashshield.CrashShieldHandler.handleThrowable(processError, observers.ViewObserver.class);
                                }
                            }
                        }
                    } catch (java.lang.Throwable observeError) {
                        crashshield.CrashShieldHandler.handleThrowable(observeError, this);
                    }
                }
                return;
            case 23:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        String applicationId = (String) this.second;
                        // Wraps the single event in a one-element list, which is the form
                        // sendEvents takes.
                        List appEvents = Arrays.asList(new appevents.AppEvent[]{(appevents.AppEvent) this.first});
                        if (!crashshield.CrashShieldHandler.isObjectCrashing(ondevice.RemoteServiceWrapper.class)) {
                            try {
                                ondevice.RemoteServiceWrapper.sendEvents(ondevice.EventType.CUSTOM_APP_EVENTS, applicationId, appEvents);
                            } catch (java.lang.Throwable sendError) {
                                crashshield.CrashShieldHandler.handleThrowable(sendError, ondevice.RemoteServiceWrapper.class);
                            }
                        }
                    } catch (java.lang.Throwable eventError) {
                        crashshield.CrashShieldHandler.handleThrowable(eventError, this);
                    }
                }
                return;
            case 24:
                ((delivery.Subscriber) this.second).onResult((delivery.Outcome) this.first);
                return;
            case 25:
                try {
                    // Applies the factory's configured priority to the current thread before the
                    // wrapped Runnable runs.
                    android.os.Process.setThreadPriority(((threading.PriorityThreadFactory) this.first).threadPriority);
                } catch (java.lang.Throwable priorityError) {
                    // Keep running at the current priority.
                }
                ((java.lang.Runnable) this.second).run();
                return;
            case 26: {
                // Case 26 releases one throttled request: second holds the request's consumer and
                // context.
                ThrottlingProducer throttlingProducer = (ThrottlingProducer) ((ThrottlerConsumer) this.first).throttlingProducer;
                Pair nextRequest = (Pair) this.second;
                com.facebook.imagepipeline.producers.Consumer requestConsumer = (com.facebook.imagepipeline.producers.Consumer) nextRequest.first;
                ProducerContext producerContext = (ProducerContext) nextRequest.second;
                ((com.facebook.imagepipeline.producers.BaseProducerContext) producerContext).mProducerListener.onProducerFinishWithSuccess(producerContext, "ThrottlingProducer", null);
                ThrottlerConsumer throttlerConsumer = new ThrottlerConsumer(throttlingProducer, requestConsumer);
                // A new ThrottlerConsumer wraps the original consumer, so its completion can let
                // the throttling producer admit the next waiting request.
                throttlingProducer.mInputProducer.produceResults(throttlerConsumer, producerContext);
                return;
            }
            case 27:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        ((appevents.AppEventsTask) this.second).execute();
                    } catch (java.lang.Throwable taskError) {
                        crashshield.CrashShieldHandler.handleThrowable(taskError, this);
                    }
                }
                return;
            case 28:
                if (!crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        com.facebook.login.LoginLogger loginLogger = (com.facebook.login.LoginLogger) this.first;
                        appevents.InternalAppEventsLogger internalLogger = null;
                        if (!crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.login.LoginLogger.class)) {
                            try {
                                // The logger field is read under the login logger class's guard;
                                // if it is not read, internalLogger stays null.
                                internalLogger = loginLogger.logger;
                            } catch (java.lang.Throwable loggerError) {
                                crashshield.CrashShieldHandler.handleThrowable(loggerError, com.facebook.login.LoginLogger.class);
                            }
                        }
                        // Logs the heartbeat implicitly with the parameters bundle held in second.
                        internalLogger.logEventImplicitly((Bundle) this.second, "fb_mobile_login_heartbeat");
                    } catch (java.lang.Throwable heartbeatError) {
                        crashshield.CrashShieldHandler.handleThrowable(heartbeatError, this);
                    }
                }
                return;
            default: {
                JobService jobService = (JobInfoSchedulerService) this.second;
                JobParameters jobParameters = (JobParameters) this.first;
                // Reports the job as done with needsReschedule false, so the scheduler does not
                // retry it.
                jobService.jobFinished(jobParameters, false);
                return;
            }
        }
    }

    // Takes the two objects in the opposite order; the last argument only tells the constructors apart.
    public SwitchRunnable(java.lang.Object second, java.lang.Object first, int type, int order) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
