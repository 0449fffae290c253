// Stand-in for ACRA's PluginLoader: the plugins are kept in a list (ACRA's stack trace collector
// to begin with); each is enabled as its interface's default check in the tree says.
package org.acra.plugins;

import app.report.InteractionFilter;
import app.report2.StartupChecks;

import java.util.ArrayList;
import java.util.List;

import org.acra.collector.ApplicationStartupCollector;
import org.acra.collector.Collector;
import org.acra.collector.StacktraceCollector;
import org.acra.collector.a_2;
import org.acra.collector.b_2;
import org.acra.interaction.ReportInteraction;
import org.acra.startup.StartupProcessor;

import reportconfig.ReportConfig;

public final class PluginLoader {
    public final List<Object> plugins = new ArrayList<>(List.of(new StacktraceCollector()));

    /** The enabled plugins of the given type, in list order. */
    public <T> List<T> loadEnabled(ReportConfig config, Class<T> type) {
        List<T> enabled = new ArrayList<>();
        for (Object plugin : plugins) {
            if (type.isInstance(plugin) && (plugin instanceof ApplicationStartupCollector ? a_2.a((ApplicationStartupCollector) plugin, config)
                    : plugin instanceof Collector ? b_2.a((Collector) plugin, config)
                    : plugin instanceof ReportInteraction ? InteractionFilter.isAllowed((ReportInteraction) plugin, config)
                    : !(plugin instanceof StartupProcessor) || StartupChecks.isEnabled((StartupProcessor) plugin, config))) {
                enabled.add(type.cast(plugin));
            }
        }
        return enabled;
    }
}
