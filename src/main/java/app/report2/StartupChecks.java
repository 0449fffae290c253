package app.report2;

import reportconfig.ReportConfig;

import org.acra.startup.StartupProcessor;

public abstract class StartupChecks {

    /**
     * Returns true for every processor and config; neither argument is read.
     */
    public static boolean isEnabled(StartupProcessor startupProcessor, ReportConfig reportConfig) {
        return true;
    }
}
