package di;

import eventbus.EventBus;
import eventbus.EventBusBuilder;
import eventbus.EventBusException;
import inject.Provider;

public final class ProtoRegistryProvider implements Provider {

    public final ApplicationModule module;

    @Override
    public final Object get() {
        // Installs a new default EventBus and returns it. A second call, or any default already
        // installed, makes this throw EventBusException.
        this.module.getClass();
        EventBus current = EventBus.defaultInstance;
        EventBusBuilder builder = new EventBusBuilder();
        // Installs the default instance; a second installation is rejected
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = new EventBus(builder);
        }
        // Read back through getDefault so callers share the installed instance.
        EventBus defaultEventBus = EventBus.getDefault();
        return defaultEventBus;
    }

    public ProtoRegistryProvider(ApplicationModule module) {
        this.module = module;
    }
}
