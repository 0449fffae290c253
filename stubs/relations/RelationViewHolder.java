// Stands in for the Facebook SDK's instrumentation callback that CompatHelper queues once its
// feature is on; it has nothing to do here.
package relations;

public class RelationViewHolder implements Runnable {
    @Override
    public void run() {
    }
}
