// Stand-in for ACRA's CoreConfiguration: only its plugin loader.
package reportconfig;

import org.acra.plugins.PluginLoader;

public final class ReportConfig {
    public final PluginLoader pluginLoader = new PluginLoader();
}
