/*
 * Runs scheduled work as Handler messages, each tagged with its worker. Disposing the worker
 * removes all of that worker's pending messages at once. The Disposable from one schedule call
 * removes just that runnable.
 */
package rx.android;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

/**
 * Runs its work on the thread of the given Handler's Looper.
 */
public final class MainThreadScheduler extends Scheduler {
    public final Handler handler;

    public MainThreadScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new Worker() {
            // Volatile so a dispose on another thread is seen by the next schedule.
            public volatile boolean disposed;

            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                // After dispose nothing is posted, and an already-disposed handle is returned.
                if (disposed) {
                    return Disposables.disposed();
                }
                Message message = Message.obtain(handler, run);
                // The worker is the token by which dispose drops the work still pending.
                message.obj = this;
                // Negative delays clamp to zero, e.g. -5 ms posts immediately.
                handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
                // Removes every pending message on this handler whose callback is this same
                // runnable, not only the one just posted.
                return Disposables.fromRunnable(() -> handler.removeCallbacks(run));
            }

            @Override
            public void dispose() {
                disposed = true;
                // Removes by token, so only messages posted by this worker are dropped.
                handler.removeCallbacksAndMessages(this);
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
