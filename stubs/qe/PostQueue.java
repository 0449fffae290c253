// Stand-in for EventBus's PendingPostQueue: pending posts in order.
package qe;

import zh.PendingPost;

public final class PostQueue {
    private PendingPost head;
    private PendingPost tail;

    public PostQueue(int unused) {
    }

    /**
     * Unlike EventBus, enqueue here neither rejects null nor wakes waiting threads.
     */
    public synchronized void enqueue(PendingPost post) {
        if (tail != null) {
            tail.next = post;
        } else {
            head = post;
        }
        tail = post;
    }

    public synchronized PendingPost poll() {
        PendingPost post = head;
        if (post != null) {
            head = post.next;
            if (head == null) {
                tail = null;
            }
        }
        return post;
    }
}
