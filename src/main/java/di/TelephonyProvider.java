/*
 * Builds a ShareHelper from the injected Context, PageViewTracker and EventBus on each get() call,
 * resolving all three before the module null check.
 */
package di;

import android.content.Context;

import app.analytics.PageViewTracker;
import app.core.ShareHelper;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class TelephonyProvider implements Provider {

    public final ApplicationModule module;
    public final Provider settings;
    public final Provider context;
    public final Provider store;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        PageViewTracker settings2 = (PageViewTracker) this.settings.get();
        EventBus store2 = (EventBus) this.store.get();
        this.module.getClass();
        return new ShareHelper(context, settings2, store2);
    }

    /**
     * The first provider is the Context, the second the PageViewTracker (stored as settings) and
     * the third the EventBus (stored as store).
     */
    public TelephonyProvider(ApplicationModule module2, Provider provider, Provider provider2, Provider provider3) {
        this.module = module2;
        this.context = provider;
        this.settings = provider2;
        this.store = provider3;
    }
}
