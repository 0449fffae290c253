/*
 * Creates a CategoryInitializer from the injected Context and AppSettings on each get() call.
 */
package di;

import android.content.Context;

import app.core.AppSettings;
import app.core2.CategoryInitializer;
import javax.inject.Provider;

public final class CategoryInitializerProvider implements Provider {

    public final ServiceModule module;
    public final Provider context;
    public final Provider appSettings;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        AppSettings appSettings2 = (AppSettings) this.appSettings.get();
        this.module.getClass();
        return new CategoryInitializer(context, appSettings2);
    }

    /**
     * The first provider must yield the Context and the second the AppSettings, because get()
     * casts them to those types and otherwise fails with ClassCastException.
     */
    public CategoryInitializerProvider(ServiceModule module2, Provider provider, Provider provider2) {
        this.module = module2;
        this.context = provider;
        this.appSettings = provider2;
    }
}
