/*
 * Returns a new AdvertInserter on each get() call and needs nothing beyond a non-null module.
 */
package di;

import app.core2.AdvertInserter;
import javax.inject.Provider;

public final class AppServiceProvider implements Provider {

    public final ApplicationModule module;

    public AppServiceProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new AdvertInserter();
    }
}
