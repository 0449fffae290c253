/*
 * Returns a new PageViewTracker on each get() call. Nothing is injected, and only the module is
 * checked for null.
 */
package di;

import app.analytics.PageViewTracker;
import javax.inject.Provider;

public final class PageViewTrackerProvider implements Provider {

    public final ServiceModule module;

    @Override
    public final Object get() {
        this.module.getClass();
        return new PageViewTracker();
    }

    public PageViewTrackerProvider(ServiceModule module2) {
        this.module = module2;
    }
}
