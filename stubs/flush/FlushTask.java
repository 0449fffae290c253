// Stands in for the Facebook SDK's app event flush task. No app events are queued here, so a
// flush has nothing to send.
package flush;

public final class FlushTask implements Runnable {
    public final Object trigger;
    public final int id;

    public FlushTask(Object trigger, int id) {
        this.trigger = trigger;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
