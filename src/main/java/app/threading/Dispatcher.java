/*
 * Declares the contract for dispatching targets and withdrawing listeners, plus a static slot for
 * the main-thread implementation.
 */
package app.threading;

import controllers.DispatchTarget;

public abstract class Dispatcher {
    public static MainThreadDispatcher mainDispatcher;

    public abstract void dispatch(DispatchTarget target);

    public abstract void removeListener(DispatchListener state);
}
