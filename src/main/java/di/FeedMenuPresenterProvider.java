/*
 * Builds a FeedMenuPresenter on each get() call from six providers: EventBus, AppDependencies,
 * PageViewTracker, AnalyticsTracker, EntryRepository and AppSettings. All six are resolved first,
 * in that order, then the module is null-checked. They reach the presenter's constructor in the
 * same order.
 */
package di;

import app.analytics.PageViewTracker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core2.AppDependencies;
import app.core2.FeedMenuPresenter;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class FeedMenuPresenterProvider implements Provider {

    public final ServiceModule module;
    public final Provider appSettings;
    public final Provider pageViewTracker;
    public final Provider appDependencies;
    public final Provider eventBus;
    public final Provider entryRepository;
    public final Provider analyticsTracker;

    @Override
    public final Object get() {
        EventBus eventBus2 = (EventBus) this.eventBus.get();
        AppDependencies appDependencies2 = (AppDependencies) this.appDependencies.get();
        PageViewTracker pageViewTracker2 = (PageViewTracker) this.pageViewTracker.get();
        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.analyticsTracker.get();
        EntryRepository entryRepository2 = (EntryRepository) this.entryRepository.get();
        AppSettings appSettings2 = (AppSettings) this.appSettings.get();
        this.module.getClass();
        return new FeedMenuPresenter(eventBus2, appDependencies2, pageViewTracker2, analyticsTracker2, entryRepository2, appSettings2);
    }

    /**
     * The providers map by position: first EventBus, second AppDependencies, third
     * PageViewTracker, fourth AnalyticsTracker, fifth EntryRepository, sixth AppSettings. This
     * matches the FeedMenuPresenter constructor rather than the field declaration order.
     */
    public FeedMenuPresenterProvider(ServiceModule module2, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = module2;
        this.eventBus = provider;
        this.appDependencies = provider2;
        this.pageViewTracker = provider3;
        this.analyticsTracker = provider4;
        this.entryRepository = provider5;
        this.appSettings = provider6;
    }
}
