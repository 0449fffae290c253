/*
 * Has no fields; its only member is a constructor taking a boolean.
 */
package app.model;

public final class PushAllToggleEvent {

    public PushAllToggleEvent(boolean flag) {
    }
}
