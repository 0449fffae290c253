/*
 * Holds the PlotekApplication that ApplicationProvider and ContextProvider read from.
 */
package di;

import pl.evdedex.plotek.PlotekApplication;

public final class ApplicationModule {

    public final PlotekApplication application;

    public ApplicationModule(PlotekApplication application) {
        this.application = application;
    }
}
