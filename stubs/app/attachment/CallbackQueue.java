// Stand-in for Facebook's gatekeeper manager callback queue. The stand-in SDK fetches no
// gatekeepers, so queued callbacks are kept and flush() answers none of them.
package app.attachment;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class CallbackQueue {
    public static final ConcurrentLinkedQueue pendingCallbacks = new ConcurrentLinkedQueue();

    public static void flush() {
    }
}
