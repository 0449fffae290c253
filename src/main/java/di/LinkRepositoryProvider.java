/*
 * Builds a CommentAuthFlow on each get() call from an EventBus, an EntryRepository and a
 * PageViewTracker, resolving them before the module null check.
 */
package di;

import app.analytics.PageViewTracker;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class LinkRepositoryProvider implements Provider {

    public final NetworkModule module;
    public final Provider converter;
    public final Provider scheduler;
    public final Provider client;

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.client.get();
        EntryRepository repository = (EntryRepository) this.converter.get();
        PageViewTracker schedulerProvider = (PageViewTracker) this.scheduler.get();
        this.module.getClass();
        return new CommentAuthFlow(eventBus, repository, schedulerProvider);
    }

    /**
     * Parameter names do not match the values. client must yield the EventBus, converter the
     * EntryRepository, and converter2, stored as scheduler, the PageViewTracker.
     */
    public LinkRepositoryProvider(NetworkModule module2, Provider client, Provider converter, Provider converter2) {
        this.module = module2;
        this.client = client;
        this.converter = converter;
        this.scheduler = converter2;
    }
}
