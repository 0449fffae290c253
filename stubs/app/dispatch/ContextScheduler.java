// Stands in for the transport runtime's WorkInitializer: its event store and work scheduler.
package app.dispatch;

import transport.DeliveryContext;

public class ContextScheduler {
    public Object store;
    public WorkScheduler scheduler;

    public interface WorkScheduler {
        void schedule(DeliveryContext context, int attempt);
    }
}
