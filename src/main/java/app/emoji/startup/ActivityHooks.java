/*
 * Base class whose open and close hooks do nothing unless overridden.
 */
package app.emoji.startup;

public abstract class ActivityHooks {

    public void onOpen() {
    }

    public void onClose() {
    }
}
