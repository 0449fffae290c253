/*
 * Returns a new FontSizeSettings on each get() call, with no inputs besides a module that must not
 * be null.
 */
package di;

import app.core.FontSizeSettings;
import javax.inject.Provider;

public final class FontSizeSettingsProvider implements Provider {

    public final ApplicationModule module;

    @Override
    public final Object get() {
        this.module.getClass();
        return new FontSizeSettings();
    }

    public FontSizeSettingsProvider(ApplicationModule module) {
        this.module = module;
    }
}
