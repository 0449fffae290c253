/*
 * Holds no fields or state, so instances differ only by identity.
 */
package model;

public final class PushHistoryChangedEvent {
}
