// Stand-in for Facebook's LockOnGetVariable: a value set once, with a latch for its waiters.
package app.attachment;

import java.util.concurrent.CountDownLatch;

public final class PendingValue {
    public Object value;
    public final CountDownLatch latch = new CountDownLatch(1);
}
