/*
 * Wraps an InitCallback so the executor is shut down after the wrapped onFailed or onLoaded
 * returns or throws, ending the loader thread once either outcome is delivered.
 */
package app.emoji.startup;

import fontdata.FontMetadata;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownInitCallback extends InitCallback {
    public final InitCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownInitCallback(InitCallback initCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = initCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(error);
        } finally {
            // Shutdown in finally lets queued tasks finish but accepts no new ones, even if the
            // delegate throws.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(FontMetadata metadata) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(metadata);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
