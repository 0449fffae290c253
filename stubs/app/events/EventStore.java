// Stands in for the event store type that EventQueue implements.
package app.events;

public interface EventStore {
}
