package org.acra.collector;

public abstract class a_2 {
    /**
     * Default check: it allows every collector under any configuration and ignores both arguments.
     */
    public static boolean a(ApplicationStartupCollector collector, reportconfig.ReportConfig config) {
        return true;
    }
}
