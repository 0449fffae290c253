/*
 * Returns the PlotekApplication stored in the module, the same instance on every call.
 * checkNotNull throws a NullPointerException if the module was built with null.
 */
package di;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import pl.evdedex.plotek.PlotekApplication;

public final class ApplicationProvider implements Provider {

    public final ApplicationModule module;

    public ApplicationProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        PlotekApplication application = this.module.application;
        Intrinsics.checkNotNull(application);
        return application;
    }
}
