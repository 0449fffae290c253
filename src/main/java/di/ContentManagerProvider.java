/*
 * Builds a ContentRepository on each get() call from five providers: ApiService, EventBus,
 * BusHolder, DataStore and EntryRepository. All five are fetched before the module null check.
 */
package di;

import app.core.EntryRepository;
import app.core2.BusHolder;
import app.core2.DataStore;
import app.remote.ApiService;
import app.remote.ContentRepository;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ContentManagerProvider implements Provider {

    public final NetworkModule module;
    public final Provider dataStore;
    /**
     * Yields the ApiService, which is passed first to ContentRepository.
     */
    public final Provider context;
    public final Provider busHolder;
    public final Provider entryRepository;
    public final Provider eventBus;

    @Override
    public final Object get() {
        ApiService context2 = (ApiService) this.context.get();
        EventBus eventBus2 = (EventBus) this.eventBus.get();
        BusHolder busHolder2 = (BusHolder) this.busHolder.get();
        DataStore dataStore2 = (DataStore) this.dataStore.get();
        EntryRepository entryRepository2 = (EntryRepository) this.entryRepository.get();
        this.module.getClass();
        return new ContentRepository(context2, eventBus2, busHolder2, dataStore2, entryRepository2);
    }

    /**
     * The providers map by position: first ApiService, second EventBus, third BusHolder, fourth
     * DataStore, fifth EntryRepository. This differs from the field declaration order.
     */
    public ContentManagerProvider(NetworkModule module2, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.module = module2;
        this.context = provider;
        this.eventBus = provider2;
        this.busHolder = provider3;
        this.dataStore = provider4;
        this.entryRepository = provider5;
    }
}
