/*
 * Pool contract: release hands an instance back and reports whether it was kept, and acquire takes
 * one out.
 */
package pool;

public interface ObjectPool {
    boolean release(Object instance);

    Object acquire();
}
