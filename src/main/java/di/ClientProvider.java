/*
 * Wraps the injected EventBus in a new BusHolder on each get() call. The field named settings
 * carries that EventBus provider.
 */
package di;

import app.core2.BusHolder;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ClientProvider implements Provider {

    public final ServiceModule module;
    public final Provider settings;

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.settings.get();
        this.module.getClass();
        return new BusHolder(eventBus);
    }

    public ClientProvider(ServiceModule module, Provider bus) {
        this.module = module;
        this.settings = bus;
    }
}
