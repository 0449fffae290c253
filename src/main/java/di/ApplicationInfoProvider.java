/*
 * Reads the ApplicationInfo from the injected Context on each get() call. Intrinsics.checkNotNull
 * throws a NullPointerException if the Context reports none, so this provider never returns null.
 */
package di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ApplicationInfoProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        Intrinsics.checkNotNull(applicationInfo);
        return applicationInfo;
    }

    public ApplicationInfoProvider(ApplicationModule module2, Provider provider) {
        this.module = module2;
        this.context = provider;
    }
}
