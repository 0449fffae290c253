/*
 * Returns a new DataStore on each get() call, with no dependencies beyond a non-null module.
 */
package di;

import app.core2.DataStore;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    public final ServiceModule module;

    public ServiceProvider(ServiceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new DataStore();
    }
}
