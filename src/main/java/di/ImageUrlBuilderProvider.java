/*
 * Creates an ImageUrlBuilder from the PlotekApplication, AppSettings and EventBus providers on
 * each get() call. AdvertManagerProvider expects this type from its second provider.
 */
package di;

import app.core.AppSettings;
import app.core.ImageUrlBuilder;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import pl.evdedex.plotek.PlotekApplication;

public final class ImageUrlBuilderProvider implements Provider {

    public final ServiceModule module;
    public final Provider appSettings;
    public final Provider application;
    public final Provider eventBus;

    @Override
    public final Object get() {
        PlotekApplication application2 = (PlotekApplication) this.application.get();
        AppSettings appSettings2 = (AppSettings) this.appSettings.get();
        EventBus eventBus2 = (EventBus) this.eventBus.get();
        this.module.getClass();
        return new ImageUrlBuilder(application2, appSettings2, eventBus2);
    }

    /**
     * The first provider must yield the PlotekApplication, the second the AppSettings and the
     * third the EventBus.
     */
    public ImageUrlBuilderProvider(ServiceModule module2, Provider provider, Provider provider2, Provider provider3) {
        this.module = module2;
        this.application = provider;
        this.appSettings = provider2;
        this.eventBus = provider3;
    }
}
