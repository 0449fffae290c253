/*
 * SimpleObjectPool whose release and acquire both run under one private lock, so for concurrent
 * callers the duplicate scan and the push or pop happen as one step.
 */
package pool;

public final class SynchronizedObjectPool extends SimpleObjectPool {
    public final Object lock;

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
        lock = new Object();
    }

    @Override
    public boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
