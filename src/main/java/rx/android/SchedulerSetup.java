/*
 * Registers a SchedulerInitializer with RxPlugins the first time this class initializes.
 */
package rx.android;

import plugins.RxPlugins;

public abstract class SchedulerSetup {

    /**
     * A compile-time constant, so reading it does not run the static block.
     */
    public static final int DEFAULT_PRIORITY = 0;

    static {
        RxPlugins.install(new SchedulerInitializer());
    }

}
