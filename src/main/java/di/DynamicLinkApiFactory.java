/*
 * Pairs the injected ShortLinkApi with the injected EventBus in a new ShortLinkRequester on each
 * get() call.
 */
package di;

import app.remote.ShortLinkApi;
import app.remote.ShortLinkRequester;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class DynamicLinkApiFactory implements Provider {

    public final NetworkModule module;
    public final Provider gson;
    public final Provider apiKey;

    @Override
    public final Object get() {
        ShortLinkApi api = (ShortLinkApi) this.apiKey.get();
        EventBus eventBus = (EventBus) this.gson.get();
        this.module.getClass();
        return new ShortLinkRequester(api, eventBus);
    }

    /**
     * The first provider is stored as apiKey and must yield the ShortLinkApi. The second, stored
     * as gson, must yield the EventBus.
     */
    public DynamicLinkApiFactory(NetworkModule module2, Provider provider, Provider provider2) {
        this.module = module2;
        this.apiKey = provider;
        this.gson = provider2;
    }
}
