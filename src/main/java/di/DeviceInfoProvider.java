/*
 * Creates a new CategoryStore from the injected Context on each get() call, after
 * module.getClass() has rejected a null module.
 */
package di;

import android.content.Context;

import app.core2.CategoryStore;
import javax.inject.Provider;

public final class DeviceInfoProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        return new CategoryStore(context);
    }

    public DeviceInfoProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.context = provider;
    }
}
