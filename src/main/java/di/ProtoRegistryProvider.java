/*
 * Installs a new EventBus as the process-wide default and returns it, so later
 * EventBus.getDefault() calls anywhere in the app see this instance.
 */
package di;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import javax.inject.Provider;

public final class ProtoRegistryProvider implements Provider {

    public final ApplicationModule module;

    @Override
    public final Object get() {
        this.module.getClass();
        EventBusBuilder builder = EventBus.builder();
        // Installs the default instance; a second installation is rejected
        builder.installDefaultEventBus();
        // Reads back the instance the builder has just installed.
        EventBus defaultEventBus = EventBus.getDefault();
        return defaultEventBus;
    }

    public ProtoRegistryProvider(ApplicationModule module) {
        this.module = module;
    }
}
