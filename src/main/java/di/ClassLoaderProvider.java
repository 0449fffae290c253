/*
 * Exposes the class loader of the injected Context, read again on each get() call. checkNotNull
 * turns a null class loader into an immediate NullPointerException rather than a later failure.
 */
package di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ClassLoaderProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        ClassLoader classLoader = context.getClassLoader();
        Intrinsics.checkNotNull(classLoader);
        return classLoader;
    }

    public ClassLoaderProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.context = provider;
    }
}
