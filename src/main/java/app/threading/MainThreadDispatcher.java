/*
 * Delivers targets on the Android main thread. A call made on that thread handles the target at
 * once. A call from another thread queues the target in pending and posts one drain task to a
 * Handler on the main looper. Both methods read and change pending only under lock.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import controllers.DispatchTarget;
import runnables.IndexedRunnable;

import java.util.ArrayList;

public final class MainThreadDispatcher extends Dispatcher {
    public final Object lock = new Object();
    public final IndexedRunnable drainTask = new IndexedRunnable(this, 18);
    /**
     * Targets waiting for the drain task; the same target is never added twice.
     */
    public ArrayList pending = new ArrayList();
    public ArrayList backlog = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void removeListener(DispatchListener runnable) {
        synchronized (this.lock) {
            this.pending.remove(runnable);
        }
    }

    @Override
    public final void dispatch(DispatchTarget runnable) {
        // On the main thread the target is handled at once; off it, handling waits for the posted drain task.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.handle();
            return;
        }
        boolean isEmpty;
        synchronized (this.lock) {
            // A target that is already waiting is not added again.
            if (this.pending.contains(runnable)) {
                return;
            }
            this.pending.add(runnable);
            // Only the call that takes the list from empty to one item posts the drain task, so
            // one post covers every target queued before it runs.
            isEmpty = this.pending.size() == 1;
        }
        if (isEmpty) {
            this.handler.post(this.drainTask);
        }
    }
}
