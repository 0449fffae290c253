/*
 * Creates a new ArticleLauncher around the injected Context on each get() call. The module is only
 * touched through getClass(), which throws if it is null.
 */
package di;

import android.content.Context;

import app.core2.ArticleLauncher;
import javax.inject.Provider;

public final class ArticleLauncherProvider implements Provider {

    public final ServiceModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        return new ArticleLauncher(context);
    }

    public ArticleLauncherProvider(ServiceModule module2, Provider provider) {
        this.module = module2;
        this.context = provider;
    }
}
