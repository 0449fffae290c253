// Stands in for the Facebook SDK's app events FlushReason.
package events;

public enum FlushTrigger {
    EXPLICIT
}
