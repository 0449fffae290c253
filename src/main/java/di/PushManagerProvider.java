/*
 * Returns a new PushManager on each get() call, needing only a non-null module and no other
 * dependencies.
 */
package di;

import app.core.PushManager;
import javax.inject.Provider;

public final class PushManagerProvider implements Provider {

    public final NetworkModule module;

    @Override
    public final Object get() {
        this.module.getClass();
        return new PushManager();
    }

    public PushManagerProvider(NetworkModule module) {
        this.module = module;
    }
}
