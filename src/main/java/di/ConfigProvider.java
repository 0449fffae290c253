/*
 * Builds a new AppSettings from the injected PlotekApplication on each get() call, so two calls
 * yield two separate AppSettings objects.
 */
package di;

import app.core.AppSettings;
import javax.inject.Provider;
import pl.evdedex.plotek.PlotekApplication;

public final class ConfigProvider implements Provider {

    public final ApplicationModule module;
    public final Provider application;

    @Override
    public final Object get() {
        PlotekApplication application2 = (PlotekApplication) this.application.get();
        this.module.getClass();
        return new AppSettings(application2);
    }

    public ConfigProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.application = provider;
    }
}
