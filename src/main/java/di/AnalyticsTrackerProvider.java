/*
 * Creates a fresh AnalyticsTracker from the injected Context on each get() call, after
 * module.getClass() has thrown if the module is null.
 */
package di;

import android.content.Context;

import app.core.AnalyticsTracker;
import javax.inject.Provider;

public final class AnalyticsTrackerProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        return new AnalyticsTracker(context);
    }

    public AnalyticsTrackerProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.context = provider;
    }
}
