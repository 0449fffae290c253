/*
 * Holds six shared collaborators (settings, category store, event bus, analytics tracker,
 * page-view tracker and entry repository), passed in once through the constructor so they can be
 * handed around as a single object.
 */
package app.core2;

import app.analytics.PageViewTracker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import org.greenrobot.eventbus.EventBus;

public final class AppDependencies {

    public final AppSettings preferences;
    public final CategoryStore userSession;
    public final EventBus dataManager;
    public final AnalyticsTracker configProvider;
    public final PageViewTracker analytics;
    public final EntryRepository repository;

    public AppDependencies(AppSettings preferences, CategoryStore userSession,
                           EventBus dataManager, AnalyticsTracker configProvider,
                           PageViewTracker analytics, EntryRepository repository) {
        this.preferences = preferences;
        this.userSession = userSession;
        this.dataManager = dataManager;
        this.configProvider = configProvider;
        this.analytics = analytics;
        this.repository = repository;
    }
}
