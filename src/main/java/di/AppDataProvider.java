/*
 * Constructs a new EntryRepository on each get() call from six providers: the application, its
 * Context, a CategoryStore, an EventBus, AppSettings and an AdvertInserter. All six values are
 * fetched before the module null check and the constructor call.
 */
package di;

import android.content.Context;

import app.core.AppSettings;
import app.core.EntryRepository;
import app.core2.AdvertInserter;
import app.core2.CategoryStore;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import pl.evdedex.plotek.PlotekApplication;

public final class AppDataProvider implements Provider {

    public final ApplicationModule module;
    public final Provider application;
    public final Provider preferences;
    public final Provider tracker;
    public final Provider context;
    public final Provider repository;
    public final Provider session;

    @Override
    public final Object get() {
        PlotekApplication application = (PlotekApplication) this.application.get();
        Context context = (Context) this.context.get();
        CategoryStore preferences2 = (CategoryStore) this.preferences.get();
        EventBus repository2 = (EventBus) this.repository.get();
        AppSettings session2 = (AppSettings) this.session.get();
        AdvertInserter tracker2 = (AdvertInserter) this.tracker.get();
        this.module.getClass();
        return new EntryRepository(application, context, preferences2, repository2, session2, tracker2);
    }

    /**
     * Parameters are matched by name, not by field order. The field named preferences carries the
     * CategoryStore, repository the EventBus, session the AppSettings and tracker the
     * AdvertInserter.
     */
    public AppDataProvider(ApplicationModule module, Provider application, Provider context, Provider preferences, Provider repository, Provider session, Provider tracker) {
        this.module = module;
        this.application = application;
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.session = session;
        this.tracker = tracker;
    }
}
