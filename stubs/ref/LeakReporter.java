// Stands in for Fresco's CloseableReference.LeakHandler.
package ref;

public interface LeakReporter {
    void reportLeak(SharedValue reference, Throwable stackTrace);
}
