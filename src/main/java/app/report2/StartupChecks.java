/*
 * Returns true for any processor and configuration, and reads neither argument.
 */
package app.report2;

import org.acra.config.CoreConfiguration;

import org.acra.startup.StartupProcessor;

public abstract class StartupChecks {

    public static boolean isEnabled(StartupProcessor startupProcessor, CoreConfiguration reportConfig) {
        return true;
    }
}
