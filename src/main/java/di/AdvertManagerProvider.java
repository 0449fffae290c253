/*
 * Builds a new AdvertManager on each get() call from four providers: context, image URL builder,
 * app settings and consent checker. Each dependency is fetched first. Then module.getClass()
 * throws if the module is null, and only after that is the manager constructed.
 */
package di;

import android.content.Context;

import app.core.AppSettings;
import app.core.ImageUrlBuilder;
import app.core2.AdvertManager;
import javax.inject.Provider;
import app.consent.ConsentChecker;

public final class AdvertManagerProvider implements Provider {

    public final ServiceModule module;
    public final Provider appSettings;
    public final Provider context;
    public final Provider imageUrlBuilder;
    public final Provider consentChecker;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        ImageUrlBuilder imageUrlBuilder2 = (ImageUrlBuilder) this.imageUrlBuilder.get();
        AppSettings appSettings2 = (AppSettings) this.appSettings.get();
        ConsentChecker consentChecker2 = (ConsentChecker) this.consentChecker.get();
        this.module.getClass();
        return new AdvertManager(context, imageUrlBuilder2, appSettings2, consentChecker2);
    }

    /**
     * Argument order differs from field order. The second provider is the image URL builder and
     * the third the app settings, so callers must pass them in that order.
     */
    public AdvertManagerProvider(ServiceModule module2, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.module = module2;
        this.context = provider;
        this.imageUrlBuilder = provider2;
        this.appSettings = provider3;
        this.consentChecker = provider4;
    }
}
