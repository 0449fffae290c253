// Stands in for Glide's GlideExecutor.UncaughtThrowableStrategy.
package executor;

public interface ThrowableStrategy {
    void logUncaughtThrowable(Throwable t);
}
