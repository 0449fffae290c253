// Stands in for the transport runtime's SynchronizationGuard.CriticalSection.
package guard;

public interface GuardedWork {
    Object execute();
}
