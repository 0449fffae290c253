// Stand-in for EventBus's PendingPost: an event waiting to be delivered.
package zh;

public final class PendingPost {
    public Object event;
    public PendingPost next;
}
