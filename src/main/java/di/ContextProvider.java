/*
 * Returns the application Context of the module's PlotekApplication on each call. checkNotNull
 * throws if getApplicationContext yields null.
 */
package di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ContextProvider implements Provider {

    public final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context applicationContext = this.module.application.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        return applicationContext;
    }
}
