/*
 * Carries three untyped arguments and a task id, and run() casts the arguments by that id. Task 0
 * builds the emoji config on the loader thread and starts the font load; task 5 removes a finished
 * WorkProcessor job and notifies its listeners; other ids run fragment view steps, a JSON call on
 * B, or a crash report send. Each caller must pass arguments in the types and order its case casts
 * to, or run() throws ClassCastException.
 */
package app.emoji.startup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.b2_2;
import androidx.fragment.app.k_2;
import androidx.fragment.app.o1_2;
import androidx.fragment.app.z1_2;

import checks.NullChecks;

import com.lansano.otpublishers.headless.Internal.Helper.B;

import futures.ResultFuture;

import internal.SpecIds;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.acra.sender.LegacySenderService;
import org.json.JSONObject;

import query.LoggingDatabase;

import reportconfig.SenderConfig;

import reportdata.CrashData;

import workimpl.CompletionListener;
import workimpl.WorkProcessor;
import workimpl.WorkerTask;

import workmodel.GenerationId;

public final class DispatchRunnable implements Runnable
{
	/**
	 * Selects the branch in run(); every id of 7 or more takes the crash-report default branch.
	 */
	public final int taskId;
	public final Object argOne;
	public final Object argTwo;
	public final Object argThree;

	public DispatchRunnable(Object arg1, Object arg2, Object arg3, int task0)
	{
		taskId = task0;
		argOne = arg1;
		argTwo = arg2;
		argThree = arg3;
	}
	
	/**
	 * Task 5: argOne is the WorkProcessor, argTwo the worker's result future, argThree the
	 * WorkerTask that ran.
	 */
	private final void finishTask() {
        WorkProcessor scheduler = (WorkProcessor) this.argOne;
		Future future = (ResultFuture) this.argTwo;
		WorkerTask workerInfo = (WorkerTask) this.argThree;
		String tag = WorkProcessor.tag;
        // Stays true if the future is interrupted or fails, so such runs are reported as needing
        // reschedule.
        boolean needsReschedule = true;
        try {
            needsReschedule = ((Boolean) future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException unused) {
        }
        Object lock = scheduler.lock;
        // The wrapper is removed only if it is still this task, so a newer one under the same work
        // id stays; then every listener gets the generation id and the flag.
        synchronized (lock) {
            GenerationId generationalId = SpecIds.idOf(workerInfo.spec);
            String workId = generationalId.workId;
            if (scheduler.getWrapper(workId) == workerInfo) {
                scheduler.removeWrapper(workId);
            }
            androidx.work.b0_2.e().a(tag, WorkProcessor.class.getSimpleName() + " " + workId + " executed; reschedule = " + needsReschedule);
            Iterator it = scheduler.listeners.iterator();
            while (it.hasNext()) {
                ((CompletionListener) it.next()).onFinished(generationalId, needsReschedule);
            }
        }
    }

	@Override
	public final void run()
	{
	    switch (taskId) {
			case 0:
			{
				ContextLoader contextLoader = (ContextLoader)argOne;
				InitCallback initCallback = (InitCallback)argTwo;
				ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)argThree;

				// A missing font provider or any other failure goes to onFailed, and the pool is
				// shut down here because no ShutdownInitCallback may exist yet to do it.
				try {
					Context context1 = contextLoader.context;
					EmojiConfig config = NullChecks.createConfig(context1);
					if (config == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					LoaderCallback loaderCallback = config.loader;
					// A loader of any other type throws ClassCastException, which the catch turns
					// into onFailed.
					FontRequestLoader fontLoader = (FontRequestLoader) loaderCallback;
					Object object = fontLoader.lock;
						synchronized (object) {
							// The font loader gets this same one-thread executor, set under its
							// own lock.
							fontLoader.executor = threadPoolExecutor;
					}
					// The wrapper shuts the pool down after onLoaded or onFailed.
					ShutdownInitCallback shutdownInitCallback = new ShutdownInitCallback(initCallback, threadPoolExecutor);
					loaderCallback.load(shutdownInitCallback);
				} catch (Throwable throwable) {
					initCallback.onFailed(throwable);
					threadPoolExecutor.shutdown();
				}
				return;
			}
			case 1:
			{
				List list = (List)argOne;
				z1_2 operation = (z1_2)argTwo;
				k_2 controller = (k_2)argThree;
				// Static read that makes sure the class is initialized.
				int classState = k_2.g;

				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$awaitingContainerChanges");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");

				// Runs k_2.m only while the operation is still awaiting, removing it first so a
				// repeat run skips it.
				if (list.contains(operation))
				{
					list.remove(operation);
					k_2.m(operation);
				}
				return;
			}
			case 2:
			{
				o1_2 impl = (o1_2)argOne;
				View view = (View)argTwo;
				Rect rect = (Rect)argThree;
				// Static read that makes sure the class is initialized.
				int classState = k_2.g;

				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "$impl");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");

				o1_2.g(view, rect);
				return;
			}
			case 3:
			{
				b2_2 controller = (k_2)argOne;
				View view = (View)argTwo;
				androidx.fragment.app.g_2 animationInfo = (androidx.fragment.app.f_2)argThree;

				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");

				controller.a.endViewTransition(view);
				animationInfo.a();
				return;
			}
			case 4:
			{
				LoggingDatabase database = (LoggingDatabase)argOne;
				String string = (String)argTwo;
				List list = (List)argThree;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "$sql");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$inputArguments");

				throw null;
			}
			case 5:
	            finishTask();
	            return;
			case 6:
			{
				B b = (B)argOne;
				Context context2 = (Context)argTwo;
				JSONObject jSONObject = (JSONObject)argThree;
				b.a(context2, jSONObject);
				return;
			}
			default:
			{
				final LegacySenderService service = (LegacySenderService)argOne;
				final SenderConfig sender = (SenderConfig)argTwo;
				Intent intent = (Intent)argThree;
				// Static read that makes sure the class is initialized.
				int serviceState = LegacySenderService.a;

	            // Sends crash data rebuilt from the intent extras, then stops the service.
	            new org.acra.sender.g_2(service, sender).b(false, CrashData.fromBundle(intent.getExtras()));
	            service.stopSelf();
	            return;
			}
		}
	}
}
