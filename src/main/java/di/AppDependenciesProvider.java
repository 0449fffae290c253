/*
 * Assembles an AppDependencies bundle on each get() call from six providers: AppSettings,
 * CategoryStore, EventBus, AnalyticsTracker, PageViewTracker and EntryRepository. Each dependency
 * is resolved before module.getClass() checks the module for null. They reach the constructor in
 * that same order.
 */
package di;

import app.analytics.PageViewTracker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core2.AppDependencies;
import app.core2.CategoryStore;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class AppDependenciesProvider implements Provider {

    public final ServiceModule module;
    public final Provider entryRepository;
    public final Provider pageViewTracker;
    public final Provider analyticsTracker;
    public final Provider eventBus;
    public final Provider appSettings;
    public final Provider categoryStore;

    @Override
    public final Object get() {
        AppSettings appSettings2 = (AppSettings) this.appSettings.get();
        CategoryStore categoryStore2 = (CategoryStore) this.categoryStore.get();
        EventBus eventBus2 = (EventBus) this.eventBus.get();
        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.analyticsTracker.get();
        PageViewTracker pageViewTracker2 = (PageViewTracker) this.pageViewTracker.get();
        EntryRepository entryRepository2 = (EntryRepository) this.entryRepository.get();
        this.module.getClass();
        return new AppDependencies(appSettings2, categoryStore2, eventBus2, analyticsTracker2, pageViewTracker2, entryRepository2);
    }

    /**
     * The providers map by position: first AppSettings, second CategoryStore, third EventBus,
     * fourth AnalyticsTracker, fifth PageViewTracker, sixth EntryRepository. This order matches
     * the AppDependencies constructor but not the field declarations.
     */
    public AppDependenciesProvider(ServiceModule module2, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = module2;
        this.appSettings = provider;
        this.categoryStore = provider2;
        this.eventBus = provider3;
        this.analyticsTracker = provider4;
        this.pageViewTracker = provider5;
        this.entryRepository = provider6;
    }
}
