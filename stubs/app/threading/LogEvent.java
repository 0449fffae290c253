// Stands in for the event type that EventLog keeps (its 20 most recent).
package app.threading;

public class LogEvent {
}
